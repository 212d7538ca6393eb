package app.auth

/** Base of the log-in routes, as the route serializer names it; the same class as [Screen]. */
typealias AuthScreen = Screen
