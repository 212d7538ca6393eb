// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package navigation

/** A back-stack entry and its destination, whose navigator type is [Destination.type]. */
class NavEntry(val destination: Destination) {
    class Destination(val type: String)
}
