/*
 * Gives OkHttp's HTTP/2 ConnectionShutdownException a name outside OkHttp's internal package.
 */
package shutdown

typealias ShutdownException = okhttp3.internal.http2.ConnectionShutdownException
