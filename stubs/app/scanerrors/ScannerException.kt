// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.scanerrors

class ScannerException(message: String, @JvmField val code: Int) : Exception(message)
