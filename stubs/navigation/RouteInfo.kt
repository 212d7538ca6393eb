// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package navigation

/** A destination's route and the URI pattern made from it. */
class RouteInfo(val route: String?, val uriPattern: Any?)
