package components

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import appbars.AppBars
import ru.torsalia.garraro.R

/** The audio screen's toolbar actions ([kind] 4): the search icon, which opens the search bar. */
class ToolbarActionsLambda(
    @JvmField val context: Context,
    @JvmField val searchActive: MutableState<Any?>,
    @JvmField val textState: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        AppBars.iconButton(R.drawable.ic_vec_round_search, 0L, StateLambda(searchActive, 2), composer as Composer, 0, 2)
        return Unit
    }
}
