/*
 * Renders a list header when the composer's N check passes, forwarding the five captured values to
 * renderListHeader.
 */
package app.ui.wrappers

class ItemLambda(
    @JvmField val items: List<*>,
    @JvmField val showHeader: Boolean,
    @JvmField val showFooter: Boolean,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val onLongClick: Function1<Any?, Unit>,
) : Function3<k0.c_2, j1.r_2, Int, Unit> {
    override fun invoke(p1: k0.c_2, p2: j1.r_2, p3: Int) {
        val composer: j1.r_2
        val changed: Int
        composer = p2
        changed = p3
        // changed and 17 is compared with 16: changed = 16 gives false, and 17 gives true.
        if (composer.N(changed and 1, changed and 17 != 16)) {
            renderListHeader(items, showHeader, showFooter, onClick, onLongClick, composer, 0)
        } else {
            composer.Q()
        }
    }
}
