package app.auth

/** The activity-result handler of the log-in screen: WelcomeCallback (kind 0 reads the web log-in result). */
typealias LoginResultCallback = WelcomeCallback
