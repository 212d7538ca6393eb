package pq

import app.viewmodel.SongViewModel

/** The lyrics screen's view model, under its shrunk name. */
typealias p0_2 = SongViewModel

/** The load state (LoadState) of the lyrics. */
val SongViewModel.i get() = mutableState

/** The answer of the last load (the lyrics or the error). */
val SongViewModel.f get() = state
