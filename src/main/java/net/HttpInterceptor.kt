/*
 * OkHttp's Interceptor interface, under the name HttpInterceptor in package net.
 */
package net

typealias HttpInterceptor = okhttp3.Interceptor
