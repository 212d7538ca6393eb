package app.scan

/** What the log-in screen does with a scanned code (WelcomeCallback kind 1), as SwitchLambda names it. */
typealias ScanResultLambda = app.auth.WelcomeCallback
