// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package navigation

/** A route matched against a URI pattern. */
class RouteMatch(val route: String?, val uriPattern: Any?)
