package app.auth

/** The log-in screens' token effect, as AuthScreens names it: [AuthSuccessAction]. */
typealias MessageEffect = AuthSuccessAction
