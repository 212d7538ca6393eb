/*
 * Routes view attach and detach events to one of several owners, with the integer kind given at
 * construction choosing the branch and the type the target is cast to. A kind paired with a target
 * of another type fails with ClassCastException when the event arrives. Kinds 0, 1 and 5 register
 * listeners or callbacks on attach and undo them on detach. Kind 2 acts only on attach, while
 * kinds 3, 4, 6, 7, 8 and the fallback branch act only on detach. Several branches remove this
 * listener from the view, so they run once.
 */
package app.listeners

import android.view.View
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.behavior.HideViewOnScrollBehavior
import coroutines.TimerLambda
import menu.MenuLayoutWatcher
import menu.MenuOverlayWatcher
import platform.AccessibilityObserver
import platform.PoolingContainerView
import pool.ViewPool
import ru.torsalia.garraro.R
import viewcompat.InsetsHelper
import viewcompat.ViewHelpers

class AttachStateListener(val kind: Int, val target: Any) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            0 -> {
                val s = target as UploadItem
                val manager = s.accessibilityManager
                val listener = s.touchExplorationListener
                // The target must itself still be attached, so a stale attach event does not
                // register the touch-exploration listener on a detached item.
                if (listener != null && manager != null && s.isAttachedToWindow) {
                    manager.addTouchExplorationStateChangeListener(listener)
                }
            }
            1 -> {
                val s = target as ViewPool
                val context = v.context
                // The flag keeps repeated attaches from registering the same callbacks twice with
                // the application context; detach clears it so the next attach registers again.
                if (!s.callbacksRegistered) {
                    context.applicationContext.registerComponentCallbacks(s.componentCallbacks)
                    s.callbacksRegistered = true
                }
            }
            2 -> {
                val s = target as View
                // Unregistering first means the insets request runs on the first attach only.
                s.removeOnAttachStateChangeListener(this)
                val animatorMap = ViewHelpers.animatorMap
                InsetsHelper.requestInsets(s)
            }
            3, 4 -> { }
            5 -> {
                val s = target as AccessibilityObserver
                val manager = s.accessibilityManager
                // Takes a fresh snapshot of the enabled services on every attach, before the state
                // listeners are added.
                s.enabledServices = manager.getEnabledAccessibilityServiceList(-1)
                manager.addAccessibilityStateChangeListener(s.stateListener)
                manager.addTouchExplorationStateChangeListener(s.touchExplorationListener)
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> {
                val s = target as UploadItem
                // If either reference is null, nothing was registered, so detach returns without
                // doing anything.
                val listener = s.touchExplorationListener ?: return
                val manager = s.accessibilityManager ?: return
                manager.removeTouchExplorationStateChangeListener(listener)
            }
            1 -> {
                val s = target as ViewPool
                val context = v.context
                if (s.callbacksRegistered) {
                    context.applicationContext.unregisterComponentCallbacks(s.componentCallbacks)
                    s.callbacksRegistered = false
                }
            }
            2 -> { }
            3 -> {
                val s = target as MenuLayoutWatcher
                val observer = s.treeObserver
                if (observer != null) {
                    // A stored ViewTreeObserver can no longer be used once it is not alive, so the
                    // view's current observer replaces it before the layout listener is removed.
                    if (!observer.isAlive) {
                        s.treeObserver = v.viewTreeObserver
                    }
                    s.treeObserver!!.removeGlobalOnLayoutListener(s.layoutListener)
                }
                // After the layout listener is removed, this watcher stops getting attach events,
                // so the cleanup happens once.
                v.removeOnAttachStateChangeListener(this)
            }
            4 -> {
                val s = target as MenuOverlayWatcher
                val observer = s.treeObserver
                if (observer != null) {
                    if (!observer.isAlive) {
                        s.treeObserver = v.viewTreeObserver
                    }
                    s.treeObserver!!.removeGlobalOnLayoutListener(s.layoutListener)
                }
                v.removeOnAttachStateChangeListener(this)
            }
            5 -> {
                val s = target as AccessibilityObserver
                // Drops any queued update first, so it cannot run after the accessibility
                // listeners are gone.
                s.handler.removeCallbacks(s.pendingUpdate)
                val manager = s.accessibilityManager
                manager.removeAccessibilityStateChangeListener(s.stateListener)
                manager.removeTouchExplorationStateChangeListener(s.touchExplorationListener)
            }
            6 -> {
                val s = target as PoolingContainerView
                // Release only when no ancestor view is marked as a pooling container.
                if (generateSequence(s.parent) { it.parent }.none {
                        it is View && (it.getTag(R.id.is_pooling_container_tag) as? Boolean ?: false)
                    }) {
                    s.dispose()
                }
            }
            7 -> {
                // Removed before cancelling, so later attach cycles of the view no longer reach
                // the timer.
                v.removeOnAttachStateChangeListener(this)
                (target as TimerLambda).cancel(null)
            }
            8 -> {
                val s = target as HideBottomViewOnScrollBehavior
                // Clearing the listener field afterwards makes a repeated detach do nothing.
                if (s.i != null && s.h != null) {
                    s.h!!.removeTouchExplorationStateChangeListener(s.i!!)
                    s.i = null
                }
            }
            else -> {
                val s = target as HideViewOnScrollBehavior
                // Same pattern as kind 8: the listener is removed only when both references are
                // set, then the field is cleared.
                if (s.d != null && s.c != null) {
                    s.c!!.removeTouchExplorationStateChangeListener(s.d!!)
                    s.d = null
                }
            }
        }
    }
}
