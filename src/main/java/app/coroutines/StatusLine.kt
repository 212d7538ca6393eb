package app.coroutines

/** OkHttp's parsed response status line (protocol, code, message). */
typealias StatusLine = okhttp3.internal.http.StatusLine
