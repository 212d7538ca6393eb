package viewmodel

/** The log-in screens' view model, as the merged lambda classes name it: app.viewmodel.LoginViewModel. */
typealias AuthUiState = app.viewmodel.LoginViewModel
