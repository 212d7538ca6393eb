/*
 * Holds one composable body per variant number and draws it when called with a composer and a
 * flags value. Each constructor stores up to four captured values in first to fourth, and invoke
 * casts them back according to variant, so a constructor's field order must match the branch that
 * reads it. Variants 0, 1, 2, 4, 5 and 6 pass straight to a widget with fixed changed flags.
 * Variant 3 builds the mini player from player and progress state, 7 draws one tab per title for a
 * pager, and 8 draws a search input. Any other number draws the lyrics column, driven by a load
 * state.
 */
package app.text.arrays

import android.view.View
import androidx.compose.foundation.layout.HorizontalAlignElement
import appbars.AppBars
import choices.ChoiceLists
import components.ActionsLambda
import components.StateLambda
import coroutines.TaskScope
import fn.Func0
import fn.Func1
import fn.Func2
import inputs.InputFields
import items.ItemActions
import items.ItemState
import lambdas.ComposableLambdas
import lambdas.ComposedLambda
import layout.Arrangements
import layout.ColumnPolicies
import lazylayout.LayoutMeasure
import lazylayout.LazyLayouts
import lazylayout.Prefetcher
import lazylist.ListItemScope
import material.Palette
import material.PaletteLocals
import material.ShapeSet
import material.Tabs
import material.Themes
import material.TypeSet
import media.MediaEntry
import node.NodeSetters
import nowplaying.PlayerBars
import pager.PagerStateBase
import platform.KeyHashHelper
import playback.Progress
import player.MediaPlayer
import ru.torsalia.garraro.api.vk.model.Lyrics
import runtime.ComposeOps
import runtime.ComposerCore
import runtime.ComposerSentinels
import runtime.MutableValueState
import runtime.ValueState
import stdlib.ResultBox
import stdlib.ResultFailure
import stdlib.UnitValue
import tabs.TabClickLambda
import texts.TextLambda
import ui.Alignments
import ui.ModifierTools
import ui.UiModifier
import app.viewmodel.LoadState
import viewmodels.PagesSearchViewModel
import viewmodels.PagesViewModel
import viewmodels.PlaybackViewModel
import widgets.AudioPagerScreens
import widgets.ListItemWidgets
import widgets.LoadingWidgets
import widgets.LyricsWidgets

/** Composable lambda whose content is picked by [variant]. */
class AudioContentLambda : Func2 {
    /**
     * Selects the branch in invoke: 0 through 8 each have their own branch, and every other value
     * falls to the lyrics branch.
     */
    @JvmField val variant: Int
    /**
     * first to fourth are untyped captures. What each one holds depends on variant and on which
     * constructor filled it.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Behaves like the five-argument constructor: the ignored value is not stored, so only variant
     * decides the branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, ignored: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fills variant 2. onChange goes into fourth and onSubmit into second, and the variant 2
     * branch passes them in that order to InputFields.field as text, onChange, onSubmit, modifier.
     */
    constructor(text: String, onChange: Func1, onSubmit: Func1, modifier: UiModifier, ignored: Int) {
        variant = 2
        first = text
        fourth = onChange
        second = onSubmit
        third = modifier
    }

    /**
     * Fills variant 8. onChange goes to fourth and onSubmit to third, matching how the variant 8
     * branch reads them back for AppBars.searchInput.
     */
    constructor(text: String, hint: String, onChange: Func1, onSubmit: Func1) {
        variant = 8
        first = text
        second = hint
        fourth = onChange
        third = onSubmit
    }

    /**
     * Fills variant 4. onSelect goes to fourth and onDismiss to third, and the variant 4 branch
     * passes fourth before third, which restores the order items, selected, onSelect, onDismiss.
     */
    constructor(items: List<*>, selected: String, onSelect: Func1, onDismiss: Func0, ignored: Int) {
        variant = 4
        first = items
        second = selected
        fourth = onSelect
        third = onDismiss
    }

    /**
     * o is the composer and o1 the changed-flags Int. Only variants 3, 7, 8 and the lyrics branch
     * read o1; the others pass fixed flags of their own.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o as ComposerCore
                AudioPagerScreens.content(
                    first as PagesViewModel, second as PagesSearchViewModel, third as PlaybackViewModel,
                    fourth as Func1, composer, ComposeOps.changedFlags(1)
                )
            }
            // Forwards like variant 0, but with changedFlags(3073) instead of 1. fourth must hold
            // the composed content lambda.
            1 -> {
                val composer = o as ComposerCore
                Themes.theme(
                    first as Palette, second as ShapeSet, third as TypeSet, fourth as ComposedLambda,
                    composer, ComposeOps.changedFlags(3073)
                )
            }
            2 -> {
                val composer = o as ComposerCore
                InputFields.field(
                    first as String, fourth as Func1, second as Func1, third as UiModifier,
                    composer, ComposeOps.changedFlags(1)
                )
            }
            // Mini player: reads the current media metadata, the progress state and the player
            // held in playerState, then builds the bar with three remembered callbacks.
            3 -> {
                val info = (first as MediaEntry).metadata
                val onClick = second as Func0
                val playerState = third as MutableValueState
                val progress = fourth as ValueState
                val composer = o as ComposerCore
                val flags = o1 as Int
                // playing stays false when the branch is skipped. With playWhenReady true and a
                // state such as 3 it becomes true; with playWhenReady false it stays false
                // whatever the state.
                var playing = false
                // The composer decides from bit 0 and from whether the low two flag bits differ
                // from 2. Flags 2 gives (2 and 3) == 2, so the second argument is false; flags 3
                // gives true. When shouldExecute returns false, the branch only calls skip.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val artwork = info.artworkUri
                    // Title and artist fall back to an empty string when the metadata has none.
                    val title = info.title?.toString().orEmpty()
                    val artist = info.artist?.toString().orEmpty()
                    val position = (progress.value as Progress).position.toInt()
                    val duration = (progress.value as Progress).duration.toInt()
                    val player = playerState.value as MediaPlayer
                    // Playing unless ended (state 4) or paused
                    if (player.playbackState != 4 && player.playWhenReady) {
                        playing = true
                    }
                    // Each rememberedValue call reads the next remembered slot, so the three
                    // actions below must be read in this order on every composition. Each one is
                    // rebuilt when playerState changes or when its slot is still EMPTY.
                    val empty = ComposerSentinels.EMPTY
                    val firstChanged = composer.changed(playerState)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        firstAction = StateLambda(playerState, 22)
                        composer.updateRemembered(firstAction)
                    }
                    val onFirst = firstAction as Func0
                    val secondChanged = composer.changed(playerState)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = StateLambda(playerState, 23)
                        composer.updateRemembered(secondAction)
                    }
                    val onSecond = secondAction as Func0
                    val thirdChanged = composer.changed(playerState)
                    var thirdAction = composer.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = StateLambda(playerState, 24)
                        composer.updateRemembered(thirdAction)
                    }
                    // thirdAction goes last, after onClick and the other two player actions, with
                    // flags 0.
                    PlayerBars.miniPlayer(
                        artwork, title, artist, playing, position, duration, onClick, onFirst, onSecond,
                        thirdAction as Func0, composer, 0
                    )
                } else {
                    composer.skip()
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                val composer = o as ComposerCore
                ChoiceLists.list(
                    first as List<*>, second as String, fourth as Func1, third as Func0,
                    composer, ComposeOps.changedFlags(1)
                )
            }
            5 -> {
                val composer = o as ComposerCore
                ListItemWidgets.itemRow(
                    first as ListItemScope, second as UiModifier, third as ItemState, fourth as ItemActions,
                    composer, ComposeOps.changedFlags(1)
                )
            }
            6 -> {
                val composer = o as ComposerCore
                LazyLayouts.layout(
                    first as Func0, second as UiModifier, third as Prefetcher, fourth as LayoutMeasure,
                    composer, ComposeOps.changedFlags(1)
                )
            }
            // Tab row: one tab per entry in titles (first), marked selected when its index equals
            // the pager's current page.
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val titles = first as Array<String>
                val pagerState = second as PagerStateBase
                val view = third as View
                val scope = fourth as TaskScope
                val composer = o as ComposerCore
                val flags = o1 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    var index = 0
                    // index counts from 0 alongside titles. next is taken first and assigned at
                    // the end of the loop, so each tab sees its own position.
                    for (title in titles) {
                        val next = index + 1
                        val key = PaletteLocals.key
                        // Both colors are read from the palette local on every pass: primary for
                        // the selected color and muted for the unselected one.
                        val selectedColor = (composer.readLocal(key) as Palette).primary
                        val unselectedColor = (composer.readLocal(key) as Palette).muted
                        val selected: Boolean
                        // With three titles and currentPage() returning 1, only the second tab is
                        // selected.
                        if (pagerState.currentPage() == index) {
                            selected = true
                        } else {
                            selected = false
                        }
                        // The click handler is rebuilt when view, scope, pagerState or this tab's
                        // index changes. The non-short-circuit or makes all four changed checks
                        // run every time.
                        val argsChanged = composer.changedInstance(view) or composer.changedInstance(scope) or
                            composer.changed(pagerState) or composer.changedInt(index)
                        var onClick = composer.rememberedValue()
                        if (argsChanged || onClick === ComposerSentinels.EMPTY) {
                            onClick = TabClickLambda(view, scope, pagerState, index)
                            composer.updateRemembered(onClick)
                        }
                        // Each tab's label is a TextLambda over its title, remembered under a
                        // fixed key.
                        Tabs.tab(
                            selected, onClick as Func0, null, false,
                            ComposableLambdas.remember(1544760515, TextLambda(title, 6), composer),
                            selectedColor, unselectedColor, composer, 24576
                        )
                        index = next
                    }
                } else {
                    composer.skip()
                }
                return UnitValue.INSTANCE
            }
            // Search input: shows text and hint, and sends changes to onChange and submits to
            // onSubmit. The modifier slot is null.
            8 -> {
                val text = first as String
                val hint = second as String
                val onChange = fourth as Func1
                val onSubmit = third as Func1
                val composer = o as ComposerCore
                val flags = o1 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    AppBars.searchInput(text, hint, onChange, onSubmit, null, composer, 0)
                } else {
                    composer.skip()
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Lyrics screen for any variant not listed above: first is the title, second the
                // back action, third the lyrics result state and fourth the load state.
                val title = first as String
                val onBack = second as Func0
                val lyricsState = third as ValueState
                val loadState = fourth as ValueState
                val composer = o as ComposerCore
                val flags = o1 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Full-size column with the lyrics toolbar and content
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val arrangement = Arrangements.top
                    val start = Alignments.start
                    val policy = ColumnPolicies.columnPolicy(arrangement, start, composer, 0)
                    val keyLong = composer.compoundKey
                    // Folds the 64-bit compound key into an Int by xoring its high half into the
                    // low half. For example, 0x0000000100000002 becomes 3.
                    val keyHash = (keyLong xor (keyLong ushr 32)).toInt()
                    val locals = composer.currentLocals()
                    val modifier = ModifierTools.materialize(composer, fill)
                    val factory = NodeSetters.constructor
                    // A node is created while the composer is inserting and reused otherwise. The
                    // setters below act on that node, and endGroup(true) at the end of the branch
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
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.update(keyHash, composer, keyHash, keySetter)
                    }
                    ComposeOps.applyUpdate(NodeSetters.setModifier, composer, modifier)
                    val element = HorizontalAlignElement(start)
                    // The toolbar takes title as its second text and receives lyricsState through
                    // an ActionsLambda in its actions slot.
                    AppBars.toolbar(
                        "\u0422\u0435\u043a\u0441\u0442 \u043f\u0435\u0441\u043d\u0438", title, onBack,
                        ComposableLambdas.remember(1974849316, ActionsLambda(9, lyricsState), composer),
                        null, false, 0, 0L, 0L, element, composer, 3072, 496
                    )
                    // Each load state sits in its own group with a distinct key, so a change of
                    // state replaces that group rather than reusing the previous branch's
                    // contents.
                    val state = loadState.value as LoadState?
                    when (state) {
                        LoadState.LOADING -> {
                            composer.startGroup(834933018)
                            LoadingWidgets.progress(null, composer, 0)
                            composer.endGroup(false)
                        }
                        LoadState.ERROR -> {
                            composer.startGroup(835057297)
                            LyricsWidgets.emptyView(0, composer)
                            composer.endGroup(false)
                        }
                        LoadState.SUCCESS -> {
                            composer.startGroup(835171222)
                            // A null result or a ResultFailure gives empty text, and so does
                            // lyrics with null text.
                            val result = lyricsState.value as ResultBox?
                            var credits = ""
                            val text: String
                            if (result != null) {
                                val raw = result.value
                                val lyrics = (if (raw is ResultFailure) null else raw) as Lyrics?
                                text = lyrics?.text ?: ""
                            } else {
                                text = ""
                            }
                            // credits stays empty unless lyricsState holds a successful Lyrics
                            // whose credits are not null.
                            val creditsResult = lyricsState.value as ResultBox?
                            if (creditsResult != null) {
                                val raw = creditsResult.value
                                val lyrics = (if (raw !is ResultFailure) raw else null) as Lyrics?
                                if (lyrics != null) {
                                    val lyricsCredits = lyrics.credits
                                    if (lyricsCredits != null) {
                                        credits = lyricsCredits
                                    }
                                }
                            }
                            // Even after SUCCESS, empty text shows the same empty view as ERROR.
                            // Otherwise text and credits go to the lyrics view.
                            if (text.length == 0) {
                                composer.startGroup(835344233)
                                LyricsWidgets.emptyView(0, composer)
                                composer.endGroup(false)
                            } else {
                                composer.startGroup(835408961)
                                LyricsWidgets.lyricsView(text, credits, composer, 0)
                                composer.endGroup(false)
                            }
                            // Closes the SUCCESS group, after the inner text group has been
                            // closed.
                            composer.endGroup(false)
                        }
                        else -> {
                            // A null or any other load state draws nothing but still opens and
                            // closes a group.
                            composer.startGroup(835546849)
                            composer.endGroup(false)
                        }
                    }
                    // Closes the column node opened by startNode.
                    composer.endGroup(true)
                } else {
                    composer.skip()
                }
                return UnitValue.INSTANCE
            }
        }
        // Reached by the variants that pass straight to a widget; every other branch returns
        // early.
        return UnitValue.INSTANCE
    }
}
