// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.convert

object Converters {
    fun contentOf(value: Any?): Any? = value
    fun decode(type: Class<*>, content: Any?): Any? = content
}
