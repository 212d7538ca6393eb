package app.auth

/** Base of the log-in routes; the same class as [Screen] (its sealed serializer lists the routes). */
typealias Routes = Screen
