/*
 * OkHttp's Headers class, under the name HeaderList in package net.
 */
package net

typealias HeaderList = okhttp3.Headers
