/*
 * Routes flow values to the fragment according to kind. Kind 0 treats each value as a list and
 * passes a mutable copy to showItems. Any other kind treats the value as an AudioListEvent and
 * shows a long snackbar only for MoreAudiosBlockedEvent.
 */
package app.ui3

import android.view.View
import app.viewmodel.AudioListEvent
import app.viewmodel.MoreAudiosBlockedEvent
import kotlinx.coroutines.flow.FlowCollector
import ru.torsalia.garraro.R
import com.google.android.material.snackbar.Snackbar

class AudiosCollector(
    val fragment: BaseAudiosFragment,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {

        when (kind) {
            0 -> {
                // A null or non-list value makes the cast throw; toMutableList copies the elements
                // into a new MutableList.
                fragment.showItems((value as List<*>).toMutableList())
            }

            else -> {
                // A null or non-event value makes this cast throw; every event other than
                // MoreAudiosBlockedEvent is ignored.
                if ((value as AudioListEvent) == MoreAudiosBlockedEvent) {
                    val view = fragment.P()
                        .findViewById<View>(R.id.recycler)

                    val snackbar = Snackbar.make(view, view.resources.getText(R.string.error_more_audios_blocked), Snackbar.LENGTH_LONG)
                    // The action opens FragmentClickListener kind 1 on the same fragment.
                    snackbar.setAction("Подробнее", FragmentClickListener(fragment, 1))
                    snackbar.show()
                }
            }
        }
    }

}
