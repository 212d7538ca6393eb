package bp

/** The log-in host's scaffold content (kind 1), as AuthScreens names it: app.verification.VerificationSheetLambda. */
typealias a_2 = app.verification.VerificationSheetLambda
