package viewmodel

/** The code step's view model, as the merged lambda classes name it: app.viewmodel.AuthRepository. */
internal typealias AuthViewModel = app.viewmodel.AuthRepository
