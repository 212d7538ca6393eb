/*
 * OkHttp's Response class, under the name HttpResponse in package net.
 */
package net

typealias HttpResponse = okhttp3.Response
