// Stand-in for a shrunk library error helper (DefaultProvider kind 10): fail throws with the message.
package app.runtime

object RuntimeErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
