// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.errors

class ServiceException(@JvmField val status: Status) : Exception() {
    class Status(@JvmField val statusCode: Int)
}
