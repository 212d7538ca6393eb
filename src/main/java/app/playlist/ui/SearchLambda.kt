/*
 * Renders one of four composable bodies chosen by the constructor: the playlists toolbar, the
 * radio stations screen, a pull-to-refresh box or a snippet view. Constructor arguments land in
 * shared fields whose types differ per kind, and invoke casts them back. Kinds 0 and 1 use the
 * composer and change mask and call composer.Q instead of their body when composer.N returns
 * false. Kinds 2 and 3 ignore the passed mask and call h1.i_2.b or SnippetUi.showSnippet with a
 * fixed mask from j1.b_2.C. In kind 1, the callbacks handed to the toolbar and station list are
 * kept across calls through composer.K and composer.h0.
 */
package app.playlist.ui

import app.callbacks.StationsCallback
import app.common.StatelessLambda
import app.components.LoadingViews
import app.components.StationsViews
import app.lambdas.StateAction
import app.player2.SnippetUi
import app.references.ViewModelFunctionReference
import app.screens.SearchActionLambda
import app.stations.StationClickLambda
import app.stations.StationsViewModelLambda
import app.toolbar.Toolbars
import app.viewmodel.PlayerModel
import app.viewmodel.RadioStationsViewModel
import ru.torsalia.garraro.R
import ru.torsalia.garraro.api.vk.model.Snippet
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Two-argument composable lambdas; [kind] selects the body.
 * 0: playlists toolbar, 1: stations screen, 2: pull-to-refresh box restart, 3: snippet restart.
 */
class SearchLambda : dk.e_2 {
    /**
     * The constructors set 1, 3, 2 and 0 in declaration order; any value above 2 falls to the
     * snippet branch.
     */
    val kind: Int
    /**
     * state, item, callback, extra and content hold different types per kind. For example, state
     * is the scroll behavior in kinds 0 and 1, the body in kind 2 and the PlayerModel in kind 3.
     */
    val state: Any
    val item: Any
    /**
     * Always a dk.a_2: the back action in kinds 0 and 1, onRefresh in kind 2 and onDismiss in kind
     * 3.
     */
    val onBack: dk.a_2
    /**
     * Holds searchActive in kind 0, loading in kind 1 and isRefreshing in kind 2, and is passed
     * through unchanged in kind 3.
     */
    val active: Boolean
    val callback: Any
    val extra: Any
    val content: Any

    constructor(
        scrollBehavior: f1.r1_2,
        viewModel: RadioStationsViewModel,
        onBack: dk.a_2,
        loading: Boolean,
        stations: j1.z0_2,
        searchVisible: j1.z0_2,
        query: j1.z0_2
    ) {
        kind = 1
        this.state = scrollBehavior
        this.item = viewModel
        this.onBack = onBack
        this.active = loading
        this.callback = stations
        this.extra = searchVisible
        this.content = query
    }

    constructor(
        snippet: Snippet,
        player: w5.c1,
        audio: AudioEntity,
        active: Boolean,
        playerModel: PlayerModel,
        onClick: dk.c_2,
        onDismiss: dk.a_2,
        changed: Int
    ) {
        kind = 3
        this.item = snippet
        this.extra = player
        this.content = audio
        this.active = active
        this.state = playerModel
        this.callback = onClick
        this.onBack = onDismiss
    }

    constructor(
        isRefreshing: Boolean,
        onRefresh: dk.a_2,
        modifier: w1.r_2,
        refreshState: h1.p_2,
        alignment: w1.e_2,
        indicator: dk.f_2,
        body: r1.c_2,
        changed: Int
    ) {
        kind = 2
        this.active = isRefreshing
        this.onBack = onRefresh
        this.item = modifier
        this.callback = refreshState
        this.extra = alignment
        this.content = indicator
        this.state = body
    }

    constructor(
        searchActive: Boolean,
        query: String,
        onQueryChange: dk.c_2,
        onBack: dk.a_2,
        onSearchClick: dk.a_2,
        scrollBehavior: f1.r1_2,
        onMore: dk.a_2
    ) {
        kind = 0
        this.active = searchActive
        this.item = query
        this.callback = onQueryChange
        this.onBack = onBack
        this.extra = onSearchClick
        this.state = scrollBehavior
        this.content = onMore
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val query = item as String
                val onQueryChange = callback as dk.c_2
                val onSearchClick = extra as dk.a_2
                val scrollBehavior = state as f1.r1_2
                val onMore = content as dk.a_2
                val composer = composerArg as j1.r_2
                val changed = changedArg as Int
                // Only bits 0 and 1 of changed matter here. composer.N gets bit 0 and whether
                // changed and 3 differs from 2, so changed 2 gives false and changed 3 gives true.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // When active, the search toolbar shows query with onQueryChange and onBack.
                    // Otherwise the plain toolbar gets onSearchClick instead of onBack, plus icon
                    // content from SearchToolbarIconLambda(0, onMore).
                    if (active) {
                        composer.W(-1124596402)
                        Toolbars.searchToolbar(
                            query, ke.z_2.b(R.string.search_playlists, composer), onQueryChange, null, onBack,
                            null, composer, 0, 40
                        )
                        composer.p(false)
                    } else {
                        composer.W(-1124302398)
                        Toolbars.toolbar(
                            ke.z_2.b(R.string.item_playlists, composer), null, onSearchClick,
                            r1.d_2.e(290586926, SearchToolbarIconLambda(0, onMore), composer), scrollBehavior,
                            false, 0, 0L, 0L, null, composer, 3072, 994
                        )
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
                return pj.b0_2.a
            }

            1 -> {
                val scrollBehavior = state as f1.r1_2
                val viewModel = item as RadioStationsViewModel
                val stations = callback as j1.q2_2
                val searchVisible = extra as j1.z0_2
                val query = content as j1.q2_2
                val composer = composerArg as j1.r_2
                val changed = changedArg as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // Built like ContentLambda's kind 0 modifier from scrollBehavior.e, but on
                    // androidx.compose.foundation.layout.c_2.c rather than w1.o_2.b.
                    val columnModifier = androidx.compose.ui.input.nestedscroll.a_2.a(
                        androidx.compose.foundation.layout.c_2.c, scrollBehavior.e, null
                    )
                    val measurePolicy = i0.o_2.a(i0.h_2.c, w1.c_2.n, composer, 0)
                    val keyHash = composer.T
                    // Same fold as in ContentLambda: the upper 32 bits of composer.T are xored
                    // into the lower 32 before toInt.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = w1.a_2.c(composer, columnModifier)
                    val factory = v2.j_2.b
                    // Emit the column node, reusing it when not inserting
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    j1.b_2.z(v2.j_2.f, composer, measurePolicy)
                    j1.b_2.z(v2.j_2.e, composer, localMap)
                    val setHash = v2.j_2.g
                    // w2.w_2.p runs only when composer.S is true or composer.K returns a value
                    // other than compositeKeyHash.
                    if (composer.S || composer.K() != compositeKeyHash) {
                        w2.w_2.p(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    j1.b_2.z(v2.j_2.d, composer, materialized)
                    // searchVisible's value is read once here and picks between the search toolbar
                    // and the plain one.
                    val searching = searchVisible.value as Boolean
                    val empty = j1.m_2.a
                    if (searching) {
                        composer.W(1577729707)
                        val queryText = query.value as String
                        val hint = ke.z_2.b(R.string.search_stations, composer)
                        // onQueryChange is rebuilt when composer.h(viewModel) is true or
                        // composer.K returns the j1.m_2.a sentinel; otherwise the object from
                        // composer.K is reused. The callbacks further down follow the same
                        // pattern, adding composer.f(stations) wherever stations is captured.
                        val viewModelChanged = composer.h(viewModel)
                        var onQueryChange = composer.K()
                        if (viewModelChanged || onQueryChange === empty) {
                            onQueryChange = StationsViewModelLambda(viewModel, 1)
                            composer.h0(onQueryChange)
                        }
                        // onSearch and onClose are checked only against the sentinel, with no
                        // composer.h or composer.f test, so they are built once.
                        var onSearch = composer.K()
                        if (onSearch === empty) {
                            onSearch = StatelessLambda(14)
                            composer.h0(onSearch)
                        }
                        var onClose = composer.K()
                        if (onClose === empty) {
                            onClose = StateAction(searchVisible, 18)
                            composer.h0(onClose)
                        }
                        Toolbars.searchToolbar(
                            queryText, hint, onQueryChange as dk.c_2, onSearch as dk.c_2, onClose as dk.a_2,
                            null, composer, 27648, 32
                        )
                        composer.p(false)
                    } else {
                        composer.W(1578165474)
                        val title = ke.z_2.b(R.string.stations, composer)
                        // The plain toolbar's actions come from SearchActionLambda over
                        // searchVisible, and onBack is passed to the toolbar.
                        val actions = r1.d_2.e(1574392463, SearchActionLambda(searchVisible, 1), composer)
                        Toolbars.toolbar(
                            title, null, onBack, actions, scrollBehavior, false, 0, 0L, 0L, null, composer,
                            3072, 994
                        )
                        composer.p(false)
                    }
                    // While active is true, LoadingViews.loadingIndicator is shown in place of the
                    // list, and neither stations nor query is read.
                    if (active) {
                        composer.W(1578619035)
                        LoadingViews.loadingIndicator(null, composer, 0)
                        composer.p(false)
                    } else {
                        composer.W(1578705277)
                        val stationList = stations.value as List<*>
                        val queryText = query.value as String
                        val favoriteChanged = composer.h(viewModel)
                        var onFavorite = composer.K()
                        if (favoriteChanged || onFavorite === empty) {
                            // The reference names viewModel's toggleFavorite, whose descriptor
                            // takes one RadioStationEntity and returns void.
                            val reference = ViewModelFunctionReference(
                                1, viewModel, RadioStationsViewModel::class.java, "toggleFavorite",
                                "toggleFavorite(Lru/torsalia/garraro/data/db/entity/RadioStationEntity;)V", 0,
                                28
                            )
                            composer.h0(reference)
                            onFavorite = reference
                        }
                        // Boolean or, unlike ||, does not short-circuit, so both composer.h and
                        // composer.f are called every time.
                        val clickChanged = composer.h(viewModel) or composer.f(stations)
                        var onClick = composer.K()
                        if (clickChanged || onClick === empty) {
                            onClick = StationClickLambda(viewModel, stations)
                            composer.h0(onClick)
                        }
                        val actionChanged = composer.h(viewModel)
                        var onAction = composer.K()
                        if (actionChanged || onAction === empty) {
                            onAction = StationsViewModelLambda(viewModel, 0)
                            composer.h0(onAction)
                        }
                        val callbackChanged = composer.h(viewModel) or composer.f(stations)
                        var onStations = composer.K()
                        if (callbackChanged || onStations === empty) {
                            onStations = StationsCallback(viewModel, stations)
                            composer.h0(onStations)
                        }
                        // stationList and queryText are plain values read here, while onClick and
                        // onStations capture the stations state object itself.
                        StationsViews.stationsList(
                            null, stationList, queryText, onFavorite as dk.c_2, onClick as dk.c_2,
                            onAction as dk.c_2, onStations as dk.a_2, composer, 0
                        )
                        composer.p(false)
                    }
                    // Called with true after both inner groups have ended with composer.p(false).
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return pj.b0_2.a
            }

            2 -> {
                val modifier = item as w1.r_2
                val refreshState = callback as h1.p_2
                val alignment = extra as w1.e_2
                val indicator = content as dk.f_2
                val body = state as r1.c_2
                val composer = composerArg as j1.r_2
                // Kinds 2 and 3 ignore changedArg and pass j1.b_2.C of a constant instead. They
                // have no composer.N check, so their callee runs on every invocation.
                val changed = j1.b_2.C(1572865)
                h1.i_2.b(active, onBack, modifier, refreshState, alignment, indicator, body, composer, changed)
            }

            else -> {
                val snippet = item as Snippet
                val player = extra as w5.c1
                val audio = content as AudioEntity
                val playerModel = state as PlayerModel
                val onClick = callback as dk.c_2
                val composer = composerArg as j1.r_2
                val changed = j1.b_2.C(1)
                // Kind 3 passes its fields unchanged to SnippetUi.showSnippet, with onBack as the
                // dismiss action.
                SnippetUi.showSnippet(snippet, player, audio, active, playerModel, onClick, onBack, composer, changed)
            }
        }
        // Kinds 2 and 3 end here; kinds 0 and 1 return inside their own branches.
        return pj.b0_2.a
    }
}
