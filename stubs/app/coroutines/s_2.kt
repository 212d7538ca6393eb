// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package app.coroutines

/** A text selection handle's state. */
class s_2 {
    fun a(): Long = 0L
}
