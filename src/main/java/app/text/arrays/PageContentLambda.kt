/*
 * Supplies the body of one pager page: it picks a StateFlow by page number, collects it as Compose
 * state and hands the list to ListItemsBuilder, whose rows fill a LazyColumn. Page 0 reads the
 * filter model's filtered list, and every other page reads the flags model's list.
 */
package app.text.arrays

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.radio2.ListItemsBuilder
import app.viewmodel.FilterViewModel
import app.viewmodel.FlagsViewModel
import j1.runComposable
import kotlinx.coroutines.flow.StateFlow
import viewmodel.PlayerViewModel

/**
 * A page of the Pages screen's pager ([kind] 0): page 0 lists the list model's filtered communities,
 * the others the radio countries; a tap goes to [onAction].
 */
@OptIn(ExperimentalMaterial3Api::class)
class PageContentLambda(
    @JvmField val viewModel: FilterViewModel,
    @JvmField val searchViewModel: FlagsViewModel,
    @JvmField val playbackModel: PlayerViewModel,
    @JvmField val scrollBehavior: TopAppBarScrollBehavior,
    @JvmField val onAction: (Any?) -> Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).runComposable {
            // Any page but 0 takes the flags list, so page 5 shows the same list as page 1. Each
            // new emission recomposes the page.
            val items by (if (page == 0) viewModel.filtered else searchViewModel.flags as StateFlow<*>).collectAsState()
            val rows = ListItemsBuilder(items as List<*>, onAction, if (page == 0) 1 else 0)
            // The nested scroll connection lets scrolling the list collapse or expand the top bar
            // through its scroll behaviour.
            LazyColumn(Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)) { rows(this) }
        }
        return Unit
    }
}
