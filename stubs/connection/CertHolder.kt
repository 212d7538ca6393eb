// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package connection

/** A TLS session's certificate holder. */
class CertHolder(val provider: Provider?) {
    /** Gives the peer's certificate chain. */
    interface Provider {
        fun certificates(): List<Any?>
    }
}
