/*
 * A one-argument function object that selects its action by kind, using two captured values. It
 * can open an audio's album as a playlist page, forward a selection or a search query to view
 * models, record the span covered by regex matches, or add title and subtitle items to a list
 * scope. Captured values are cast in each branch, so the pair given at construction must match the
 * kind.
 */
package ui.playlist

import kotlin.jvm.internal.Ref
import lambdas.RestartableLambda
import layout.ListItems
import lazylist.ListScope
import navigation.NavHandle
import ranges.Ranges
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import runtime.MutableValueState
import runtime.ValueState
import support.Bundles
import text.MatcherMatch
import text.RegexMatch
import textitems.TextItem
import viewmodel.AudioListActions
import app.viewmodel.AudioListViewModel
import app.viewmodel.PlaylistsViewModel

class MultiHandler(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val audio = first as AudioEntity
                val navController = second as NavHandle
                // An audio without an album fails here with IllegalStateException. A missing
                // access key or medium thumbnail becomes an empty string, and the subtitle is
                // always empty.
                val album = audio.album ?: error("audio.album is empty")
                val ownerId = album.ownerId
                val id = album.id
                val accessKey = album.accessKey ?: ""
                val title = album.title
                val thumbSmall = audio.thumb?.medium ?: ""

                val playlist = PlaylistEntity(
                    id = id,
                    ownerId = ownerId,
                    title = title,
                    subtitle = "",
                    thumbSmall = thumbSmall,
                    accessKey = accessKey
                )
                navController.navigate(
                    R.id.fragment_playlist_page,
                    Bundles.of(Pair("playlist", playlist)),
                    null
                )
                Unit
            }

            1 -> {
                val actions: AudioListActions = first as AudioListViewModel
                val state: ValueState = second as MutableValueState
                // The state's current value must be a List, or the cast throws.
                actions.handleSelection(value as Int?, state.value as List<*>)
                Unit
            }

            2 -> {
                val actions: AudioListActions = first as AudioListViewModel
                val viewModel = second as PlaylistsViewModel
                val query = value as String
                actions.onQueryChange(query)
                val queryFlow = viewModel.queryFlow
                queryFlow.updateState(null, query)
                Unit
            }

            3 -> {
                val start = first as Ref.IntRef
                val end = second as Ref.IntRef
                val match = value as RegexMatch
                // start is set only while it still holds -1, so it keeps the first match's start.
                // end is overwritten on every match and finishes at the last match's end. Matches
                // at 2–5 and 8–10 leave start 2 and end 10. An empty string is returned for each
                // match.
                if (start.element == -1) {
                    val matcher = (match as MatcherMatch).matcher
                    start.element = Ranges.until(matcher.start(), matcher.end()).first
                }
                val matcher = (match as MatcherMatch).matcher
                end.element = Ranges.until(matcher.start(), matcher.end()).last + 1
                ""
            }

            else -> {
                val subtitle = first as String
                val title = second as String
                val scope = value as ListScope
                ListItems.item(scope, RestartableLambda(-769504139, TextItem(title, 1), true))
                // The subtitle item is added only for a non-empty subtitle, after the title item,
                // which is always added.
                if (subtitle.length > 0) {
                    ListItems.item(scope, RestartableLambda(-1899079430, TextItem(subtitle, 2), true))
                }
                Unit
            }
        }
    }
}
