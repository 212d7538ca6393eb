package ui.playlist

/** The errors of a playlist screen's loads, gathered in one exception. */
typealias PlaylistLoadException = AggregateException

/** The gathered errors. */
val AggregateException.errors: List<*> get() = messages
