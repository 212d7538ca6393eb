/*
 * Supplies the content of one list item from a four-argument callback: item scope, index, composer
 * and change flags. The private kind picks the mode. Kind 0 draws a verification method row,
 * followed by a divider unless it is the last method. Kind 1 draws a playlist row with a
 * download-progress status, a subtitle, a year and click handlers. The generic fields take a
 * different meaning in each mode, so the two public constructors fix the mapping, and every
 * remembered value is read back from the composer's slots in the same order on each pass.
 */
package app.verification

import android.content.Context
import app.verification.VerificationSheetLambda
import app.playlist.ui.PlaylistEntityInvoker
import app.playlist.ui.getFollowersSubtitle
import app.util.B
import app.verification.VerificationActionLambda
import d2.u_2
import app.util.c6_2
import app.util.o0_2
import app.util.p0_2
import app.util.w_2
import cache.ContentSource
import cache.Cached as FullProgress
import cache.NotCached as NoProgress
import cache.PartialProgress
import j1.*
import j1.m_2
import j1.r_2
import java.util.Calendar
import app.playlist.ui2.PlaylistComponents
import app.data.c_2
import audiocache.PlaylistHelper
import audiocache.PlaylistProgress
import pk.y_2
import ru.torsalia.garraro.api.vk.model.GetVerificationMethods
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import app.util.flow.s_2
import w1.o_2

/**
 * selected, label, extra and context are untyped and are cast in invoke according to kind, so each
 * public constructor must put the expected types in those positions.
 */
class MethodListItemContent private constructor(
    val kind: Int,
    val items: List<*>,
    val onClick: (Any?) -> Any?,
    val selected: Any?,
    val label: Any?,
    val extra: Any?,
    val context: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Kind 0: selected holds the full methods list, label the scope, extra the sheet state and
     * context the dismiss callback.
     */
    constructor(
        items: List<*>,
        onClick: (Any?) -> Any?,
        methods: List<*>,
        scope: y_2,
        sheetState: c6_2,
        onDismissRequest: () -> Any?,
    ) : this(0, items, onClick, methods, scope, sheetState, onDismissRequest)

    /**
     * Kind 1: selected holds the progress cache map, label the source string, extra the menu
     * callback and context the Android Context.
     */
    constructor(
        items: List<*>,
        progressCache: s_2<*, *>,
        source: String,
        onClick: (Any?) -> Any?,
        onMenuClick: (Any?) -> Any?,
        context: Context,
    ) : this(1, items, onClick, progressCache, source, onMenuClick, context)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = p1 as c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as r_2
                val flags = (p4 as Number).toInt()
                // If the caller left the itemScope bits (mask 6) unset, they are filled here: 4
                // when composer.f reports a change, otherwise 2.
                var dirty = if ((flags and 6) == 0) {
                    flags or (if (composer.f(itemScope)) 4 else 2)
                } else {
                    flags
                }
                // The index bits (mask 0x30) are likewise set to 32 when changed, or 16 otherwise.
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // The body is skipped when the masked dirty equals 146, meaning both arguments are
                // marked unchanged; in that case composer.Q() runs instead.
                if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                    val method = items[index] as GetVerificationMethods.Method
                    composer.W(1831634883)
                    val changed = composer.f(onClick) or composer.h(method)
                    var selectMethod = composer.K()
                    // The click action is rebuilt only when onClick or the method changed, or when
                    // the slot still holds m_2.a; otherwise the stored instance is reused.
                    if (changed || selectMethod === m_2.a) {
                        selectMethod = VerificationMethodAction(onClick, method)
                        composer.h0(selectMethod)
                    }

                    methodItem(
                        method,
                        MethodCallback(label as y_2, selectMethod as () -> Any?, extra as c6_2, context as () -> Any?),
                        composer,
                        0
                    )

                    // Every method except the last one is followed by a divider.
                    if (method != (selected as List<*>).lastOrNull()) {
                        composer.W(1831885703)
                        w_2.j(
                            androidx.compose.foundation.layout.a_2.l(o_2.b, 16f, 0f, 2),
                            0f,
                            u_2.b(0.5f, (composer.j(p0_2.a) as o0_2).B),
                            composer,
                            6,
                            2
                        )
                    } else {
                        // Each branch opens a group with its own key, so the composer can tell the
                        // divider and no-divider shapes apart.
                        composer.W(1829093936)
                    }
                    // One p(false) closes the divider-branch group and the other closes the group
                    // opened at the start of the row.
                    composer.p(false)
                    composer.p(false)
                } else {
                    composer.Q()
                }
                return Unit
            }
            else -> {
                val itemScope = p1 as c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as r_2
                val flags = (p4 as Number).toInt()
                val onMenuClick = extra as (Any?) -> Any?
                var dirty = if ((flags and 6) == 0) {
                    flags or (if (composer.f(itemScope)) 4 else 2)
                } else {
                    flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[index] as PlaylistEntity
                    composer.W(-801876789)
                    // Progress is looked up by item.id and computed with PlaylistHelper.progressOf
                    // only on the first miss, so later rows and recompositions reuse the cached
                    // value.
                    val progress = ((selected as MutableMap<Any?, Any?>).getOrPut(item.id) {
                        PlaylistHelper.progressOf(item)
                    } as PlaylistProgress).progress
                    // For example, 1f maps to FullProgress, 0.4f to PartialProgress(0.4f, 2), and
                    // 0f or any negative value to NoProgress.
                    val dynamicStatus: ContentSource = when {
                        progress == 1f -> FullProgress
                        progress > 0f -> PartialProgress(progress, 2)
                        else -> NoProgress
                    }

                    // The subtitle is computed the first time this slot is empty and then read
                    // back from the composer.
                    var currentSource = composer.K()
                    if (currentSource === m_2.a) {
                        currentSource = getFollowersSubtitle(item, context as Context)
                        composer.h0(currentSource)
                    }

                    var genre = composer.K()
                    if (genre === m_2.a) {
                        // Without a year of its own the playlist shows the year of its last update.
                        genre = if (item.year == 0) {
                            // PlaylistHelper.calendar is a shared instance whose time is
                            // overwritten here; only its YEAR field is read.
                            val calendar = PlaylistHelper.calendar
                            calendar.timeInMillis = item.updateTime
                            calendar.get(Calendar.YEAR)
                        } else {
                            item.year
                        }
                        composer.h0(genre)
                    }

                    // Opening the playlist uses mode 0 and is rebuilt when onClick or the item
                    // changes.
                    val changed = composer.f(onClick) or composer.h(item)
                    var openPlaylist = composer.K()
                    if (changed || openPlaylist === m_2.a) {
                        openPlaylist = PlaylistEntityInvoker(0, onClick, item)
                        composer.h0(openPlaylist)
                    }
                    // The menu action uses mode 1 with the menu callback, under the same rebuild
                    // rule.
                    val changedMenu = composer.f(onMenuClick) or composer.h(item)
                    var openMenu = composer.K()
                    if (changedMenu || openMenu === m_2.a) {
                        openMenu = PlaylistEntityInvoker(1, onMenuClick, item)
                        composer.h0(openMenu)
                    }

                    // The casts depend on the slot values stored above: a String subtitle, a
                    // numeric year and the two invokers.
                    composer.runComposable { PlaylistComponents.playlistDetails(item.title, currentSource as String, (genre as Number).toInt(), item.photo, item.thumbs, dynamicStatus, label as String,
                        openPlaylist as () -> Unit,
                        openMenu as () -> Unit) }
                    composer.p(false)
                } else {
                    composer.Q()
                }
                return Unit
            }
        }
    }
}
