/*
 * Gives OkHttp's HttpUrl the same name inside package http.
 */
package http

typealias HttpUrl = okhttp3.HttpUrl
