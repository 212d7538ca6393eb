// Stand-in for a Compose semantics internal reached only by DbStringAction (merged lambda class) kinds 0-6, which nothing creates.
package d3

/** Semantics setters on a property receiver: b, c take a text, e a role number. */
object x_2 {
    @JvmStatic
    fun b(receiver: k_2, text: String?) = receiver.g("b", text)

    @JvmStatic
    fun c(receiver: k_2, text: String?) = receiver.g("c", text)

    @JvmStatic
    fun e(receiver: k_2, role: Int) = receiver.g("e", role)
}
