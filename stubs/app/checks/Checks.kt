// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.checks

object Checks {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
