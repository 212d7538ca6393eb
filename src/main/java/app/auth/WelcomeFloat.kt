package app.auth

/** Start destination of the log-in navigation host: the welcome route. */
val WelcomeFloat: WelcomeScreen
    get() = WelcomeScreen.INSTANCE
