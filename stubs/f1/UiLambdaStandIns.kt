// Stand-in for a library internal reached only by kinds of the merged lambda UiLambda that nothing in the build constructs; the library itself never calls it here.
package f1

object v5 {
    @JvmField
    val a = androidx.compose.runtime.staticCompositionLocalOf { t5_2() }
}

/** The theme's shapes: c the small shape. */
class t5_2 {
    @JvmField val c: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}

class b1_2 {
    fun a(value: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}

class g1_2 {
    fun a(value: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}

class e6_2

object e8_2 {
    @JvmStatic
    fun b(vararg args: Any?) {
    }
}
