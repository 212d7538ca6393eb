// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.connection

class CleanupTask(val pool: Any?, val name: String, val kind: Int)
