// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.cast

class CastCallback(@JvmField val type: Int, @JvmField val target: Any?)
