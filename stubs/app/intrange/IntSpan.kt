// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.intrange

class IntSpan(@JvmField val first: Int, @JvmField val last: Int)
