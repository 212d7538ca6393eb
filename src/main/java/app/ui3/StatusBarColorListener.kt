/*
 * Copies each animation frame's value, read as an Int color, into the status bar color of owner.e
 * cast to Activity, and both kind values do the same thing.
 */
package app.ui3

import android.animation.ValueAnimator
import android.app.Activity
import com.google.android.gms.internal.ads.v90

class StatusBarColorListener(private val owner: v90, private val kind: Int): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> (owner.e as Activity).window.statusBarColor = animation.animatedValue as Int
            else -> (owner.e as Activity).window.statusBarColor = animation.animatedValue as Int
        }
    }
}
