// Stand-in for a Compose semantics internal reached only by DbStringAction (merged lambda class) kinds 0-6, which nothing creates.
package d3

/** Semantics property keys: a(receiver, value) sets the key's value on the receiver. */
object v_2 {
    class Key(val name: String) {
        fun a(receiver: k_2, value: Any?) = receiver.g(this, value)
    }

    @JvmField val j = Key("j")
    @JvmField val s = Key("s")
    @JvmField val K = Key("K")
}
