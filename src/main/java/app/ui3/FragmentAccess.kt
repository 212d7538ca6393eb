package app.ui3

import ru.torsalia.garraro.AppContext

/** Tag for the log lines of a fragment. */
val BaseFragment.logTag: String
    get() = TAG

/** The application, as the list fragments name it. */
val AppContext.Companion.context: AppContext
    get() = instance

/** The audio file cache, as the list fragments name it. */
val AppContext.Companion.cache
    get() = musicCache
