/*
 * Returns the edit-track activity's view-model store for kind 0 and its default creation extras
 * for any other kind.
 */
package app.ui3

import kotlin.jvm.internal.Lambda
import ru.torsalia.garraro.EditTrackActivity

class EditTrackViewModelSource(private val activity: EditTrackActivity, private val kind: Int) :
    Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        return when(kind){
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
