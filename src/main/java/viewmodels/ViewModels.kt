package viewmodels

/** The Pages screen's list model: the communities filtered by the query. */
typealias PagesViewModel = app.viewmodel.FilterViewModel

/** The Pages screen's search model, as PagesFragment names it (`searchViewModel`): the radio countries. */
typealias PagesSearchViewModel = app.viewmodel.FlagsViewModel

/** The player's view model. */
typealias PlaybackViewModel = viewmodel.PlayerViewModel

/** The search query of an audio list. */
typealias AudioSearchViewModel = app.viewmodel.SearchViewModel
