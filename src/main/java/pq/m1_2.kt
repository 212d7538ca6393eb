package pq

/** The list screens' playback view model (HomeFragment's playbackViewModel), under its shrunk name. */
typealias m1_2 = app.viewmodel.AudioViewModel
