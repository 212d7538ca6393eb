/*
 * Draws the top part of two screens from one class, chosen by variant. Variant 0 builds a column
 * with an app bar, a tab row and a pager. Any other value builds a box with an app bar and, while
 * items are selected, a selection bar. Each constructor writes its own values into the shared
 * fields, and invoke casts them back by variant, so a constructor's field layout must match the
 * branch that reads it. In both branches searchActive chooses between a search bar wired to the
 * list and search view models and a plain toolbar.
 */
package app.text.arrays

import android.content.Context
import appbars.AppBars
import components.SelectionBars
import components.StateLambda
import components.ToolbarActionsLambda
import coroutines.TaskScope
import fn.Func0
import fn.Func1
import fn.Func2
import kotlin.jvm.internal.Ref
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import lazylayout.ToggleLambda
import material.ScrollBehavior
import node.NodeSetters
import pager.DefaultPagerState
import pager.PagerStateBase
import platform.KeyHashHelper
import ru.torsalia.garraro.R
import runtime.ComposeOps
import runtime.*
import runtime.ComposerCore
import runtime.ComposerSentinels
import runtime.MutableValueState
import runtime.ValueState
import searchactions.SearchLambda
import selection.SelectionLambda
import selectionbar.SelectionActions
import selectionbar.SelectionCallback
import snapshots.ObservableList
import stdlib.UnitValue
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierTools
import viewmodels.AudioSearchViewModel
import app.viewmodel.AudioViewModel
import app.viewmodel.BaseViewModel
import viewmodels.PagesSearchViewModel
import viewmodels.PagesViewModel
import viewmodels.PlaybackViewModel
import widgets.PagerWidgets
import widgets.StringResources
import widgets.TabsWidgets

/**
 * Body of the pages screen (variant 0: top bar, tabs and pager) and of the audio
 * screen (variant 1: top bar and a selection bar while items are selected).
 */
class AudioSearchScreen : Func2 {
    /**
     * 0 selects the pages layout; every other value selects the audio layout in the else branch.
     */
    @JvmField val variant: Int
    @JvmField val listModel: BaseViewModel
    @JvmField val searchModel: BaseViewModel
    @JvmField val scrollBehavior: ScrollBehavior
    /**
     * holder is the pager state for variant 0, and for variant 1 it is a Ref whose element is the
     * selected-items list.
     */
    @JvmField val holder: Any?
    @JvmField val searchActive: MutableValueState
    /**
     * Holds the array of tab titles for variant 0 and the query state for variant 1.
     * scopeOrContext is likewise a TaskScope or a Context.
     */
    @JvmField val titlesOrQuery: Any?
    @JvmField val scopeOrContext: Any?
    @JvmField val textState: MutableValueState
    /**
     * Holds the PlaybackViewModel for variant 0 and the selection Ref for variant 1. actionOrFlag
     * is onAction or the selection-mode state.
     */
    @JvmField val playbackOrSelection: Any?
    @JvmField val actionOrFlag: Any?

    constructor(
        listModel: AudioViewModel,
        searchModel: AudioSearchViewModel,
        scrollBehavior: ScrollBehavior,
        selectedItems: Ref.ObjectRef<*>,
        searchActive: MutableValueState,
        query: MutableValueState,
        context: Context,
        textState: MutableValueState,
        selectionState: Ref.ObjectRef<*>,
        selectionMode: MutableValueState
    ) {
        // In this layout the search text comes from query, stored in titlesOrQuery, while
        // textState is only handed to the toolbar actions.
        variant = 1
        this.listModel = listModel
        this.searchModel = searchModel
        this.scrollBehavior = scrollBehavior
        holder = selectedItems
        this.searchActive = searchActive
        titlesOrQuery = query
        scopeOrContext = context
        this.textState = textState
        playbackOrSelection = selectionState
        actionOrFlag = selectionMode
    }

    constructor(
        listModel: PagesViewModel,
        searchModel: PagesSearchViewModel,
        scrollBehavior: ScrollBehavior,
        pagerState: DefaultPagerState,
        titles: Array<String>,
        scope: TaskScope,
        searchActive: MutableValueState,
        textState: MutableValueState,
        playbackModel: PlaybackViewModel,
        onAction: Func1
    ) {
        // In this layout textState holds the text shown in the search bar.
        variant = 0
        this.listModel = listModel
        this.searchModel = searchModel
        this.scrollBehavior = scrollBehavior
        holder = pagerState
        titlesOrQuery = titles
        scopeOrContext = scope
        this.searchActive = searchActive
        this.textState = textState
        playbackOrSelection = playbackModel
        actionOrFlag = onAction
    }

    /**
     * o1 is the composer and o2 the changed flags. In both branches the body is replaced by
     * composer.skip() when shouldExecute returns false.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val viewModel = listModel as PagesViewModel
                val searchViewModel = searchModel as PagesSearchViewModel
                val pagerState = holder as PagerStateBase
                @Suppress("UNCHECKED_CAST")
                val titles = titlesOrQuery as Array<String>
                val scope = scopeOrContext as TaskScope
                val playbackModel = playbackOrSelection as PlaybackViewModel
                val onAction = actionOrFlag as Func1
                val composer = o1 as ComposerCore
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Column node holding the top bar, the tabs and the pager
                    val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyLong = composer.compoundKey
                    // Xors the high and low halves of the compound key into one Int, the same fold
                    // the audio branch uses.
                    val keyHash = (keyLong xor (keyLong ushr 32)).toInt()
                    val locals = composer.currentLocals()
                    val modifier = ModifierTools.materialize(composer, EmptyModifier.INSTANCE)
                    val factory = NodeSetters.constructor
                    // The node is created on insertion and reused afterwards. Policy, locals, key
                    // hash and modifier are then applied to it, and endGroup(true) at the end
                    // closes it.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.applyUpdate(NodeSetters.setMeasurePolicy, composer, policy)
                    ComposeOps.applyUpdate(NodeSetters.setLocals, composer, locals)
                    val keySetter = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.update(keyHash, composer, keyHash, keySetter)
                    }
                    ComposeOps.applyUpdate(NodeSetters.setModifier, composer, modifier)
                    val searching = searchActive.value as Boolean
                    // The two bars sit in groups with different keys, so toggling searchActive
                    // swaps one bar for the other.
                    if (searching) {
                        composer.startGroup(-584086565)
                        val query: ValueState = textState
                        val text = query.value as String
                        val hint = StringResources.string(R.string.item_search, composer)
                        // The query callback is rebuilt if either view model instance changes. The
                        // close action is built once and kept for later compositions.
                        val modelsChanged = composer.changedInstance(viewModel) or composer.changedInstance(searchViewModel)
                        // Slots are read in a fixed order, query callback first and close action
                        // second, and that order has to stay the same between compositions.
                        var onQueryChange = composer.rememberedValue()
                        val empty = ComposerSentinels.EMPTY
                        if (modelsChanged || onQueryChange === empty) {
                            onQueryChange = QueryChangeLambda(viewModel, searchViewModel, query, 0)
                            composer.updateRemembered(onQueryChange)
                        }
                        val queryCallback = onQueryChange as Func1
                        var onClose = composer.rememberedValue()
                        if (onClose === empty) {
                            onClose = StateLambda(searchActive, 1)
                            composer.updateRemembered(onClose)
                        }
                        AppBars.searchBar(text, hint, queryCallback, null, onClose as Func0, null, composer, 24576, 40)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(-583604608)
                        AppBars.toolbar(
                            StringResources.string(R.string.item_pages, composer), null, null,
                            ComposableLambdas.remember(-1405497809, SearchToolbarIconLambda(searchActive, 0), composer),
                            scrollBehavior, false, 0, 0L, 0L, null, composer, 199680, 966
                        )
                        composer.endGroup(false)
                    }
                    // Tabs and pager share pagerState, and the pager gets titles.size pages, so
                    // three titles give three tabs and three pages.
                    TabsWidgets.tabRow(pagerState, titles, scope, composer, 0)
                    val length = titles.size
                    // Each page's content comes from PageContentLambda, which receives both view
                    // models, the playback model, the scroll behaviour and onAction.
                    PagerWidgets.pager(
                        pagerState, androidx.compose.foundation.layout.c_2.c, null, null, length, 0.0f, null, null,
                        false, null, null, null,
                        ComposableLambdas.remember(
                            36317383,
                            PageContentLambda(viewModel, searchViewModel, playbackModel, scrollBehavior, onAction, 0),
                            composer
                        ),
                        composer, 48, 16364
                    )
                    composer.endGroup(true)
                } else {
                    composer.skip()
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Audio layout: the fields are cast back to the types the variant 1 constructor
                // stored.
                val viewModel = listModel as AudioViewModel
                val searchViewModel = searchModel as AudioSearchViewModel
                val selectedItems = holder as Ref.ObjectRef<*>
                val query = titlesOrQuery as ValueState
                val context = scopeOrContext as Context
                val selectionState = playbackOrSelection as Ref.ObjectRef<*>
                val selectionMode = actionOrFlag as MutableValueState
                val composer = o1 as ComposerCore
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Box node holding the top bar and the selection bar
                    val policy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val keyLong = composer.compoundKey
                    // Same 64-bit to Int fold as the pages branch; for example, 0x0000000500000001
                    // gives 4.
                    val keyHash = (keyLong xor (keyLong ushr 32)).toInt()
                    val locals = composer.currentLocals()
                    val modifier = ModifierTools.materialize(composer, EmptyModifier.INSTANCE)
                    val factory = NodeSetters.constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.applyUpdate(NodeSetters.setMeasurePolicy, composer, policy)
                    ComposeOps.applyUpdate(NodeSetters.setLocals, composer, locals)
                    val keySetter = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.update(keyHash, composer, keyHash, keySetter)
                    }
                    ComposeOps.applyUpdate(NodeSetters.setModifier, composer, modifier)
                    val searching = searchActive.value as Boolean
                    // One EMPTY sentinel is shared by all the remember checks in this branch.
                    val empty = ComposerSentinels.EMPTY
                    if (searching) {
                        composer.startGroup(168246312)
                        val text = query.value as String
                        val hint = StringResources.string(R.string.search_audios, composer)
                        val modelsChanged = composer.changedInstance(viewModel) or composer.changedInstance(searchViewModel)
                        var onQueryChange = composer.rememberedValue()
                        // Rebuilt only when a view model instance changes. SearchLambda receives
                        // both models with variant 2.
                        if (modelsChanged || onQueryChange === empty) {
                            onQueryChange = SearchLambda(2, viewModel, searchViewModel)
                            composer.updateRemembered(onQueryChange)
                        }
                        val queryCallback = onQueryChange as Func1
                        var onClose = composer.rememberedValue()
                        // Created once and reused; a later change to searchActive does not replace
                        // it.
                        if (onClose === empty) {
                            onClose = ToggleLambda(searchActive, 22)
                            composer.updateRemembered(onClose)
                        }
                        AppBars.searchBar(text, hint, queryCallback, null, onClose as Func0, null, composer, 24576, 40)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(168744668)
                        AppBars.toolbar(
                            StringResources.string(R.string.app_name, composer), null, null,
                            ComposableLambdas.remember(
                                -880072756, ToolbarActionsLambda(context, searchActive, textState, 4), composer
                            ),
                            scrollBehavior, false, 0, 0L, 0L, null, composer, 199680, 966
                        )
                        composer.endGroup(false)
                    }
                    // The selection bar appears only while selectedItems.element is non-empty. The
                    // element must also be an ObservableList, because its size is read through
                    // that cast.
                    if (!(selectedItems.element as Collection<*>).isEmpty()) {
                        composer.startGroup(169654921)
                        val size = (selectedItems.element as ObservableList).size
                        // The selection lambda and both SelectionActions objects are built fresh
                        // on every composition. onDismiss comes from a remembered slot and is
                        // built only once.
                        val selectionLambda = SelectionLambda(viewModel, selectionState, selectedItems, 11)
                        val selectionActions = SelectionActions(viewModel, selectionState, selectedItems)
                        var onDismiss = composer.rememberedValue()
                        if (onDismiss === empty) {
                            onDismiss = ToggleLambda(selectionMode, 17)
                            composer.updateRemembered(onDismiss)
                        }
                        SelectionBars.selectionBar(
                            size, true, selectionLambda, selectionActions, onDismiss as Func0,
                            SelectionActions(selectedItems, selectionState), SelectionCallback(0, selectedItems),
                            composer, 24624
                        )
                    } else {
                        // An empty group with its own key keeps the group structure the same shape
                        // when nothing is selected.
                        composer.startGroup(163764301)
                    }
                    // Closes whichever selection group was opened; endGroup(true) then closes the
                    // box node.
                    composer.endGroup(false)
                    composer.endGroup(true)
                } else {
                    composer.skip()
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
