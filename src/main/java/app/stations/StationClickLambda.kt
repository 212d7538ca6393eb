package app.stations

/** The station list's tap (play the list from that station) is app.radio2.StateBoundLambda's mode 0. */
typealias StationClickLambda = app.radio2.StateBoundLambda
