// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package app.dispatch

class u0_2 {
    fun v0(value: Boolean) {
    }
}
