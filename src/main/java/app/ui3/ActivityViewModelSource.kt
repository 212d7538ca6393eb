/*
 * Returns one of the playlist activity's view-model inputs when invoked: kind 0 the default
 * factory, 1 the store, any other kind the creation extras.
 */
package app.ui3

import kotlin.jvm.internal.Lambda
import ru.torsalia.garraro.CreatePlaylistActivity

class ActivityViewModelSource(private val activity: CreatePlaylistActivity, private val kind: Int) :
    Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        return when(kind){
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
