package pq

/** The catalog section's view model, under its shrunk name. */
typealias g_2 = app.viewmodel.NavViewModel
