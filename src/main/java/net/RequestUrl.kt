/*
 * OkHttp's HttpUrl class, under the name RequestUrl in package net.
 */
package net

typealias RequestUrl = okhttp3.HttpUrl
