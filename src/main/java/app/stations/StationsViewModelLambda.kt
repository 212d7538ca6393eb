package app.stations

/**
 * The stations screen's setters of the view model (0: the sort index, else the search query), under
 * the name the screen builds them by; the same class as [app.radio2.ValueSetter].
 */
typealias StationsViewModelLambda = app.radio2.ValueSetter
