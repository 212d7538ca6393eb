// Stand-in for a shrunk library set of value converters (DefaultProvider kind 8); only FLOAT is read.
package app.animation

object Converters {
    @JvmField
    val FLOAT: Any = Any()
}
