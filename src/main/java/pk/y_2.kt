package pk

/** kotlinx.coroutines' CoroutineScope under its shrunk name. */
typealias y_2 = kotlinx.coroutines.CoroutineScope
