package pq

/** The home tab's view model, under its shrunk name. */
typealias t1_2 = app.viewmodel.HomeViewModel
