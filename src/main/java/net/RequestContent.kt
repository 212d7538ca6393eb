/*
 * OkHttp's RequestBody class, under the name RequestContent in package net.
 */
package net

typealias RequestContent = okhttp3.RequestBody
