// Stand-in for Compose's text context-menu helper as the merged lambda UiLambda (kind 1, which nothing in the build constructs) calls it; the tree's copy b1/c0_2.java is a compiled Java composable that stays out.
package b1

object c0_2 {
    /** Fills a text field's context menu; here it leaves the menu to [fallback]. */
    @JvmStatic
    fun a(menu: s0.a_2, context: android.content.Context, enabled: Boolean, text: CharSequence?, selection: g3.l0_2?, provider: t_2?, fallback: dk.c_2) {
        fallback.invoke(menu)
    }
}
