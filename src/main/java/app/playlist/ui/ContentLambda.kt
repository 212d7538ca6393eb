/*
 * Holds one of two captured argument sets and, when invoked with an argument, a composer and a
 * change mask, renders the matching screen body. The constructor that runs fixes kind and stores
 * its arguments in shared untyped fields, which invoke casts back by kind. Kind 0 shows
 * PlaylistComposables.showSkeleton while the Boolean argument is true, and otherwise
 * showPlaylistDialog with a nested-scroll modifier and a visibility callback kept across calls.
 * Kind 1 emits a box padded by the argument and puts a pager inside it, sized from the screen
 * width and filled by PagerContentLambda.
 */
package app.playlist.ui

import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.callbacks.MutableStateCallback
import app.screens.PagerContentLambda
import app.viewmodel.PlayerModel

/**
 * Composable content lambdas taking three arguments; [kind] selects the body.
 * 0: playlist list that shows a skeleton while loading,
 * 1: pager content laid out inside a padded box.
 */
class ContentLambda : dk.f_2 {
    /**
     * Set only by the constructors, to 0 or 1. Any value other than 0 goes to the pager branch of
     * invoke.
     */
    val kind: Int

    /**
     * These five fields are shared by both kinds and hold different types per kind. Each must be
     * read with the cast its kind's branch uses, because a cast to the other kind's type fails at
     * run time.
     */
    val state: Any
    val items: Any
    val options: Any
    val title: Any
    val onAction: Any
    /**
     * Used by both kinds: kind 0 wraps it in MutableStateCallback, and kind 1 hands it to
     * PagerContentLambda.
     */
    val visible: j1.z0_2

    constructor(
        scrollBehavior: f1.r1_2,
        items: List<*>,
        listState: k0.q_2,
        title: String,
        onAction: dk.c_2,
        visible: j1.z0_2
    ) {
        kind = 0
        this.state = scrollBehavior
        this.items = items
        this.options = listState
        this.title = title
        this.onAction = onAction
        this.visible = visible
    }

    constructor(
        pagerState: m0.c_2,
        navigator: j8.z_2,
        playerModel: PlayerModel,
        currentState: j1.z0_2,
        visible: j1.z0_2,
        dialogState: j1.z0_2
    ) {
        // In kind 1 the field names no longer match their contents: title holds currentState,
        // items holds the navigator and onAction holds dialogState.
        kind = 1
        this.state = pagerState
        this.items = navigator
        this.options = playerModel
        this.title = currentState
        this.visible = visible
        this.onAction = dialogState
    }

    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val scrollBehavior = state as f1.r1_2
                val items = this.items as List<*>
                val listState = options as k0.q_2
                val title = this.title as String
                val onAction = this.onAction as dk.c_2
                val loading = arg as Boolean
                val composer = composerArg as j1.r_2
                var changed = changedArg as Int
                // If neither bit 1 nor bit 2 of changed is set, the mask is completed from
                // composer.g(loading): 4 when it returns true, 2 otherwise. For example, changed 0
                // with g true becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(loading)) 4 else 2
                }
                // composer.N gets the low bit and whether changed and 0x13 differs from 18. With
                // changed 18 that second value is false; with changed 4 it is true. When N returns
                // false, the body is skipped and composer.Q runs instead.
                if (composer.N(changed and 1, (changed and 0x13) != 18)) {
                    if (loading) {
                        composer.W(-1961096324)
                        PlaylistComposables.showSkeleton(0, composer)
                        composer.p(false)
                    } else {
                        composer.W(-1961024993)
                        // The connection comes from scrollBehavior.e and is applied on top of
                        // w1.o_2.b to give the modifier handed to showPlaylistDialog.
                        val connection = scrollBehavior.e
                        val nestedScrollModifier =
                            androidx.compose.ui.input.nestedscroll.a_2.a(w1.o_2.b, connection, null)
                        // A new MutableStateCallback(visible, 2) is built and passed to
                        // composer.h0 only when composer.K returns the j1.m_2.a sentinel.
                        // Otherwise the object returned by composer.K is reused, since there is no
                        // dependency test.
                        var callback = composer.K()
                        if (callback === j1.m_2.a) {
                            callback = MutableStateCallback(visible, 2)
                            composer.h0(callback)
                        }
                        PlaylistComposables.showPlaylistDialog(
                            items, listState, title, nestedScrollModifier, onAction, callback as dk.c_2,
                            composer, 196608
                        )
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
                return pj.b0_2.a
            }

            else -> {
                val pagerState = state as m0.a0_2
                val navigator = items as j8.z_2
                val playerModel = options as PlayerModel
                val currentState = title as j1.q2_2
                val dialogState = onAction as j1.z0_2
                val padding = arg as i0.x0_2
                val composer = composerArg as j1.r_2
                var changed = changedArg as Int
                // Same mask completion as kind 0, but the argument is the padding value and it is
                // tested with composer.f rather than composer.g.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(padding)) 4 else 2
                }
                if (composer.N(changed and 1, (changed and 0x13) != 18)) {
                    val companion = w1.o_2.b
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(companion, padding)
                    val measurePolicy = i0.l.d(w1.c_2.b, false)
                    val keyHash = composer.T
                    // Folds the upper 32 bits of composer.T into the lower ones before narrowing
                    // to Int. For example, 0x1_00000002 gives 3.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = w1.a_2.c(composer, paddedModifier)
                    val factory = v2.j_2.b
                    // Emit the box node, reusing it when not inserting
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    j1.b_2.z(v2.j_2.f, composer, measurePolicy)
                    j1.b_2.z(v2.j_2.e, composer, localMap)
                    val setHash = v2.j_2.g
                    // w2.w_2.p runs only when composer.S is true or composer.K returns something
                    // other than compositeKeyHash, so an unchanged hash is not passed again.
                    if (composer.S || composer.K() != compositeKeyHash) {
                        w2.w_2.p(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    j1.b_2.z(v2.j_2.d, composer, materialized)
                    // Page size is built from Configuration.screenWidthDp, read through composer.j
                    // with AndroidCompositionLocals_androidKt.a. For example, m0.g_2 gets 411 on a
                    // screen 411 dp wide.
                    val pageSize = m0.g_2(
                        (composer.j(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp
                    )
                    ke.n7_2.F(
                        pagerState,
                        androidx.compose.foundation.layout.c_2.o(companion)
                            .l(androidx.compose.foundation.layout.c_2.c),
                        null, pageSize, 8, null, null, false, null, null, null,
                        r1.d_2.e(
                            -410437894,
                            PagerContentLambda(navigator, playerModel, currentState, visible, dialogState, 1),
                            composer
                        ),
                        composer, 196656
                    )
                    // Called with true after the pager, whereas both kind 0 branches end with
                    // composer.p(false).
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return pj.b0_2.a
            }
        }
    }
}
