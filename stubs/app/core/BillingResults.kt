// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.core

object BillingResults {
    @JvmField val serviceError: Any? = null
}
