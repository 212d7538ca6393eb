package actions

import androidx.compose.runtime.Composer
import app.playlist.ui.SearchToolbarAction
import j1.runComposable

/** The actions of a title bar; [kind] 2 (the one the playlist top bar makes) is the search icon, opening the search. */
class TopBarActions(@JvmField val kind: Int, @JvmField val onClick: () -> Any?) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (composer as Composer).runComposable { SearchToolbarAction { onClick() }() }
}
