package sp

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.toolbar.Toolbars

/** The screens' top bar under the shrunk name the snippets' page calls (the same as Toolbars.toolbar). */
@OptIn(ExperimentalMaterial3Api::class)
object a_2 {
    @JvmStatic
    fun f(
        title: String, subtitle: String?, onNavigation: (() -> Any?)?, actions: Any?, scrollBehavior: TopAppBarScrollBehavior?,
        centered: Boolean, titleFlags: Int, containerColor: Long, contentColor: Long, modifier: Modifier?,
        composer: Composer, changed: Int, defaults: Int,
    ) = Toolbars.toolbar(title, subtitle, onNavigation, actions, scrollBehavior, centered, titleFlags, containerColor, contentColor, modifier, composer, changed, defaults)
}
