/*
 * Calls o8_2.a before the list when showProgress is true, then calls AudioList with a header built
 * from AudioListContent2 and three callbacks. The header takes entries as its audios, isLoaded as
 * its showHeader, canEdit as its isEditable, onDelete as its click handler and title as its
 * subtitle. Each callback is rebuilt only when a change check on its captured values is true or
 * K() returns j1.m_2.a; otherwise the object from K() is passed on. subtitle decides which
 * modifier AudioList gets.
 */
package ui.playlist

import androidx.compose.foundation.layout.b_2
import app.ui.wrappers.AudioList
import app.text.arrays.ListCallbacks
import app.util.g6_2
import app.util.e
import app.util.r1_2
import i0.q_2
import j1.*
import j1.n1_2
import j1.u0_2
import j1.z0_2
import app.util2.o8_2
import p8.f0_2
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import w1.r_2
import w2.w_2

class PullToRefreshContent(
    val showProgress: Boolean,
    val audios: List<*>,
    val items: List<*>,
    val title: String?,
    val multiSelect: Boolean,
    val isRefreshing: Boolean,
    val onRefresh: () -> Unit,
    val onItemClick: (Any?) -> Unit,
    val onItemSelected: (Any?) -> Unit,
    val showHeader: Boolean,
    val subtitle: String?,
    val modifier: r_2,
    val scrollState: r1_2,
    val playlist: PlaylistEntity?,
    val entries: List<*>?,
    val isLoaded: Boolean,
    val sortOrder: f0_2,
    val canEdit: Boolean,
    val onDelete: () -> Unit,
    val totalCount: Int?,
    val searchState: z0_2,
    val filterState: z0_2
) : Function3<b_2, j1.r_2, Int, Unit> {
    override fun invoke(scope: b_2, composer: j1.r_2, changed: Int) {
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
            // Column layout node holding the optional progress indicator and the list
            val measurePolicy: q_2 = i0.o_2.a(i0.h_2.c, w1.c_2.n, composer, 0)
            val keyHash = composer.T
            // Folds the 64-bit T into an Int by XOR of its high and low halves: for T =
            // 0x1_0000_0002 the halves 1 and 2 give 3.
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap: n1_2 = composer.l()
            val baseModifier = w1.o_2.b
            val materialized: r_2 = w1.a_2.c(composer, baseModifier)
            val factory = v2.j_2.b
            composer.a0()
            // S picks between k(factory) and k0(); the z calls after it run on both paths.
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.k0()
            }
            j1.b_2.z(v2.j_2.f, composer, measurePolicy)
            j1.b_2.z(v2.j_2.e, composer, localMap)
            val setCompositeKeyHash = v2.j_2.g
            // w_2.p runs when S is true or K() differs from the computed hash, so an unchanged
            // hash skips it.
            if (composer.S || composer.K() != compositeKeyHash) {
                w_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            j1.b_2.z(v2.j_2.d, composer, materialized)
            if (showProgress) {
                composer.W(962095087)
                o8_2.a(0, composer)
            } else {
                composer.W(942430981)
            }
            composer.p(false)
            val title = this.title
            val header = r1.d_2.e(
                125193351,
                AudioListContent2(playlist, entries, isLoaded, sortOrder, canEdit, onDelete, title, totalCount),
                composer
            )
            val items = this.items
            val audios = this.audios
            val onItemSelected = this.onItemSelected
            // Uses or, not ||, so h and f are called for every argument even when an earlier one
            // already returned true.
            val selectionChanged = composer.h(items) or composer.h(audios) or composer.f(onItemSelected)
            var selectionCallback = composer.K()
            val empty: u0_2 = j1.m_2.a
            if (selectionChanged || selectionCallback === empty) {
                selectionCallback = ListCallbacks(items, audios, onItemSelected, 24)
                composer.h0(selectionCallback)
            }
            val audiosChanged = composer.h(audios)
            var filterCallback = composer.K()
            // Only h(audios) decides a rebuild here; searchState and filterState are passed in but
            // not checked.
            if (audiosChanged || filterCallback === empty) {
                filterCallback = ListCallbacks(audios, searchState, filterState, 25)
                composer.h0(filterCallback)
            }
            val showHeader = this.showHeader
            // A true result from any of the three calls rebuilds g6_2(2, audios, items,
            // showHeader).
            val itemsChanged = composer.g(showHeader) or composer.h(audios) or composer.h(items)
            var itemsCallback = composer.K()
            if (itemsChanged || itemsCallback === empty) {
                itemsCallback = g6_2(2, audios, items, showHeader)
                composer.h0(itemsCallback)
            }
            // With subtitle null, the caller's modifier is used; otherwise it is not used, and the
            // base w1.o_2.b is combined with scrollState.e through nestedscroll.a_2.a.
            val listModifier: r_2 = if (subtitle == null) {
                modifier
            } else {
                androidx.compose.ui.input.nestedscroll.a_2.a(baseModifier, scrollState.e, null)
            }
            AudioList(
                header,
                audios,
                items,
                title,
                multiSelect,
                isRefreshing,
                onRefresh,
                onItemClick,
                selectionCallback as (Any?) -> Unit,
                filterCallback as (Any?) -> Unit,
                itemsCallback as (Any?) -> Unit,
                listModifier,
                composer,
                6
            )
            composer.p(true)
        } else {
            // Reached when N returns false; neither the progress indicator nor the list is drawn.
            composer.Q()
        }
    }
}
