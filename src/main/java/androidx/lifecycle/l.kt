package androidx.lifecycle

/**
 * DefaultLifecycleObserver with its callbacks under their obfuscated names: d = onCreate,
 * z = onStart, l = onResume, u = onPause, o = onStop, g = onDestroy.
 */
interface l : DefaultLifecycleObserver {
    fun d(owner: i0_2)
    fun g(owner: i0_2)
    fun l(owner: i0_2)
    fun u(owner: i0_2)
    fun z(owner: i0_2)
    fun o(owner: i0_2)

    override fun onCreate(owner: LifecycleOwner) = d(owner)
    override fun onStart(owner: LifecycleOwner) = z(owner)
    override fun onResume(owner: LifecycleOwner) = l(owner)
    override fun onPause(owner: LifecycleOwner) = u(owner)
    override fun onStop(owner: LifecycleOwner) = o(owner)
    override fun onDestroy(owner: LifecycleOwner) = g(owner)
}
