/*
 * Gives OkHttp's Interceptor the same name inside package http.
 */
package http

typealias Interceptor = okhttp3.Interceptor
