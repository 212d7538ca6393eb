// Stand-in for the lifecycle hook DrawableAnimationTarget calls when its owner is destroyed.
package app.lifecycle

import androidx.lifecycle.LifecycleOwner

object LifecycleHooks {
    fun onOwnerEvent(owner: LifecycleOwner) {}
}
