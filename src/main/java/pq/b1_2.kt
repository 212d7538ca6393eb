package pq

/** The play queue's view model, under its shrunk name. */
typealias b1_2 = app.viewmodel.QueueViewModel
