package app.references

/** The merged reference to a view model's one-argument method; its kind 28 is RadioStationsViewModel.toggleFavorite. */
typealias ViewModelFunctionReference = app.callbacks.FunctionRef
