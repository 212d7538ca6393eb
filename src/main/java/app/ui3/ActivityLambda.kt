/*
 * Supplies, per kind, one view-model dependency of the given activity: kind 0 gives the default
 * factory, kind 1 the store, and any other kind the creation extras.
 */
package app.ui3

import ru.torsalia.garraro.StoryActivity

class ActivityLambda(
    private val activity: StoryActivity,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
