package app.viewmodel

/** The premium log-in screen's view model, as the merged lambda UiLambda names it. */
typealias AuthViewModel = EventViewModel
