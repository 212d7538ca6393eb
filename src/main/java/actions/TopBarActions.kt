package actions

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import app.playlist.ui.SearchToolbarAction
import j1.runComposable
import ru.torsalia.garraro.R

/** The actions of a title bar; [kind] 2 (the one the playlist top bar makes) is the search icon, opening the search. */
class TopBarActions(@JvmField val kind: Int, @JvmField val onClick: () -> Any?) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (composer as Composer).runComposable {
            // The icon has no label of its own; the search's is given to the button for accessibility.
            val label = stringResource(R.string.item_search)
            Box(Modifier.clearAndSetSemantics { contentDescription = label; onClick { this@TopBarActions.onClick(); true } }) {
                SearchToolbarAction { onClick() }()
            }
        }
}
