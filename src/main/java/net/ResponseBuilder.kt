/*
 * OkHttp's Response.Builder, under the name ResponseBuilder in package net.
 */
package net

typealias ResponseBuilder = okhttp3.Response.Builder
