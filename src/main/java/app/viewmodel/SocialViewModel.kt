package app.viewmodel

/** The log-in host's view model, as the merged lambda UiLambda names it. */
typealias SocialViewModel = LoginViewModel
