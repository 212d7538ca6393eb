/*
 * Keeps a set of layout parameters and forwards them to a w1_2 delegate, while separately choosing
 * one target node's m_2 to pass to D0. The target comes from lookaheadTarget when lookaheadEnabled
 * is set and from targetNode otherwise. updateParams and Y follow the same sequence: pass the old
 * active delegate to E0, clear it, call updateDelegate, then call P0 with the current values. t0
 * creates the w1_2 delegate once, and until then updateParams stores values without forwarding
 * them.
 */
package app.db.action

import app.dispatch.l0_2
import app.db.action.k_2
import app.db.action.l1_2
import e0.b1_2
import e0.c_2
import e0.p0_2
import e0.w1_2
import e0.x1_2
import g0.i_2
import v2.f_2
import v2.j1_2
import v2.m_2
import v2.n_2
import w1.q_2

class LookaheadDelegateNode : n_2(), v2.l, j1_2 {
    /**
     * Last value read in Y under key l1_2.a; Y returns early while the newly read value equals it.
     */
    var lookaheadLocal: c0.l? = null
    var targetNode: k_2? = null
    var lookaheadTarget: k_2? = null
    var layoutMode: b1_2? = null
    var placement: c_2? = null
    var clipEnabled: Boolean = false
    var alignment: x1_2? = null
    var measurePolicy: p0_2? = null
    var layoutOptions: i_2? = null
    var lookaheadEnabled: Boolean = false

    /**
     * Created once in t0 and kept afterwards; parameter changes made through updateParams or Y
     * reach it through P0.
     */
    var delegate: w1_2? = null

    /**
     * The m_2 taken from the chosen target and passed to D0. v0 passes it to E0 but keeps the
     * reference, so the next updateDelegate takes the else branch and passes the same object to D0
     * again if its b.o is false.
     */
    var activeDelegate: m_2? = null
    var isLtrState: Boolean = false

    /**
     * With no active delegate, reads i from the target selected by lookaheadEnabled and adopts it
     * only when its b.o is exactly false. A null target, a null b or a true b.o leaves
     * activeDelegate null, so a later call tries again.
     */
    fun updateDelegate() {
        if (activeDelegate == null) {
            if (lookaheadEnabled) {
                f_2.t(this, l0_2(12, this))
            }
            var targetDelegate = if (lookaheadEnabled) this.lookaheadTarget else this.targetNode

            val mVar = targetDelegate?.i
            // only delegate to a node that is not attached yet
            if (mVar?.b?.o == true.not()) {
                this.D0(mVar)
                activeDelegate = mVar
            }
        } else {
            // The active delegate must be a q_2 here, since the cast throws otherwise; it is
            // passed to D0 again only while its b.o is false.
            if ((activeDelegate as q_2).b.o.not()) {
                this.D0(activeDelegate)
            }
        }

    }

    /**
     * True unless the resolved direction is Rtl, and always true for a Vertical layoutMode; while
     * o is false the direction is taken as Ltr. For example, Rtl with a non-vertical mode gives
     * false, while Rtl with Vertical gives true.
     */
    val isLtrOrVertical: Boolean
        get() = (if (this.o) f_2.x(this).z else s3.m_2.Ltr) != s3.m_2.Rtl || layoutMode == b1_2.Vertical

    fun updateParams(
        targetNode: k_2?,
        placement: c_2?,
        measurePolicy: p0_2?,
        layoutMode: b1_2?,
        alignment: x1_2?,
        layoutOptions: i_2?,
        lookaheadEnabled: Boolean,
        clipEnabled: Boolean
    ) {
        this.alignment = alignment
        this.layoutMode = layoutMode

        var setDelegate = false
        // Toggling lookahead switches the source of the target, so the active delegate must be
        // reselected.
        if (this.lookaheadEnabled != lookaheadEnabled) {
            this.lookaheadEnabled = lookaheadEnabled
            setDelegate = setDelegate or true
        }

        var targetChanged = false
        if (this.targetNode != targetNode) {
            this.targetNode = targetNode
            targetChanged = true
        }

        // a new target node only matters while the local one is not in use
        if (setDelegate || targetChanged && !lookaheadEnabled) {
            // Because && binds before ||, a targetNode change with lookahead on is only stored.
            // When reselection does run, the old delegate goes to E0 and is cleared first so that
            // updateDelegate takes its first branch.
            activeDelegate?.let { E0(it) }
            activeDelegate = null
            updateDelegate()
        }
        this.clipEnabled = clipEnabled
        this.measurePolicy = measurePolicy
        this.layoutOptions = layoutOptions
        this.placement = placement
        // Recomputed after layoutMode was assigned above, since a Vertical mode forces true.
        this.isLtrState = this.isLtrOrVertical

        val currentDelegate = this.delegate
        // Before t0 has created the delegate, values are only stored; t0 passes them on when it
        // builds the delegate.
        if (currentDelegate == null) {
            return
        }
        val updateTargetNode = if (this.lookaheadEnabled) this.lookaheadTarget else this.targetNode
        val updateLayoutMode = layoutMode
        val updateAlignment = alignment
        val updateLayoutOptions = layoutOptions
        val updateClipEnabled = clipEnabled
        val updateIsLtrState = isLtrState
        val updateMeasurePolicy = measurePolicy
        val updatePlacement = placement
        // P0 takes placement second and isLtrState last, and receives no lookahead flag; the flag
        // is applied by choosing the target above.
        currentDelegate.P0(
            updateTargetNode,
            updatePlacement,
            updateMeasurePolicy,
            updateLayoutMode,
            updateAlignment,
            updateLayoutOptions,
            updateClipEnabled,
            updateIsLtrState
        )
    }

    override fun Y() {
        // Work happens only when the value read for key l1_2.a differs from the last one. In that
        // case lookaheadTarget is cleared, the active delegate is released and reselected, and the
        // delegate receives the full parameter set again.
        val currentLocal = f_2.i(this, l1_2.a) as c0.l?
        if (currentLocal == lookaheadLocal) {
            return
        }
        lookaheadLocal = currentLocal
        lookaheadTarget = null

        activeDelegate?.let {
            E0(it)
            activeDelegate = null
        }
        updateDelegate()

        this.delegate?.P0(
            if (this.lookaheadEnabled) this.lookaheadTarget else this.targetNode,
            this@LookaheadDelegateNode.placement,
            this@LookaheadDelegateNode.measurePolicy,
            this@LookaheadDelegateNode.layoutMode,
            this@LookaheadDelegateNode.alignment,
            this@LookaheadDelegateNode.layoutOptions,
            this@LookaheadDelegateNode.clipEnabled,
            this@LookaheadDelegateNode.isLtrState
        )
    }

    override fun q0(): Boolean {
        return false
    }

    override fun t0() {
        // isLtrState is computed before the delegate is built so the first w1_2 receives the
        // current direction; the null check makes repeated t0 calls reuse the existing delegate.
        isLtrState = isLtrOrVertical
        updateDelegate()
        if (delegate == null) {
            delegate = w1_2(
                if (this.lookaheadEnabled) this.lookaheadTarget else this.targetNode,
                this@LookaheadDelegateNode.placement,
                this@LookaheadDelegateNode.measurePolicy,
                this@LookaheadDelegateNode.layoutMode,
                this@LookaheadDelegateNode.alignment,
                this@LookaheadDelegateNode.layoutOptions,
                this@LookaheadDelegateNode.clipEnabled,
                this@LookaheadDelegateNode.isLtrState
            ).also {
                D0(it)
            }
        }
    }

    override fun v0() {
        // Only E0 is called; activeDelegate is kept so the next t0, through updateDelegate, can
        // pass it back to D0.
        activeDelegate?.let {
            E0(it)
        }
    }

    override fun w0() {
        val newIsLtrOrVertical = this.isLtrOrVertical

        // Work happens only when the Ltr-or-vertical result flips. updateParams then forwards the
        // new isLtrState through P0, and its own recomputation yields the same value.
        if (newIsLtrOrVertical != this.isLtrState) {
            this.isLtrState = newIsLtrOrVertical
            this.updateParams(
                if (this@LookaheadDelegateNode.lookaheadEnabled) {
                    this@LookaheadDelegateNode.lookaheadTarget
                } else {
                    this@LookaheadDelegateNode.targetNode
                },
                this@LookaheadDelegateNode.placement,
                this@LookaheadDelegateNode.measurePolicy,
                this@LookaheadDelegateNode.layoutMode,
                this@LookaheadDelegateNode.alignment,
                this@LookaheadDelegateNode.layoutOptions,
                this@LookaheadDelegateNode.lookaheadEnabled,
                this@LookaheadDelegateNode.clipEnabled
            )
        }
    }
}
