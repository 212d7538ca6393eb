package p8

import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavigatorProvider

/** navigation's NavGraphBuilder: [g] its navigator provider, [i] its destinations (add only). */
typealias e0_2 = NavGraphBuilder

val NavGraphBuilder.g: NavigatorProvider get() = provider

val NavGraphBuilder.i: GraphDestinations get() = GraphDestinations(this)

/** Adds destinations to a graph builder. */
class GraphDestinations(private val builder: NavGraphBuilder) {
    fun add(destination: NavDestination): Boolean {
        builder.addDestination(destination)
        return true
    }
}
