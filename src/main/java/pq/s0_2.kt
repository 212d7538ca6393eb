package pq

/** The player screen's view model, under its shrunk name. */
typealias s0_2 = viewmodel.PlayerViewModel
