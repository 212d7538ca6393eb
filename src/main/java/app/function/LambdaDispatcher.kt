package app.function

import ru.torsalia.garraro.AppContext

/**
 * A merged one-argument lambda with no captured value; [kind] chooses the body. Only the kinds
 * that the built screens create are written here.
 */
class LambdaDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // The search screen's delete: removes the stored query from the search history.
        18 -> AppContext.database.cacheDao().deleteSearchHistory(value as String)
        // The catalog section's list (ScreenHelper.AudioListScreen) passes it where a screen offers no action.
        27 -> Unit
        // AggregateException's message: each collected error by its own message.
        29 -> (value as Throwable).message
        else -> throw IllegalArgumentException("LambdaDispatcher kind $kind")
    }
}
