/*
 * Gives OkHttp's Interceptor.Chain the name Chain inside package http.
 */
package http

typealias Chain = okhttp3.Interceptor.Chain
