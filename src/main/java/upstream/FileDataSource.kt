package upstream

typealias FileDataSource = androidx.media3.datasource.FileDataSource

/** A local file source; the flag (network source or not) is not used by it. */
fun FileDataSource(isNetwork: Boolean): androidx.media3.datasource.FileDataSource =
    androidx.media3.datasource.FileDataSource()
