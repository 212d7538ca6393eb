// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package app.dispatch

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A composable content holder: content(changed, composer). */
class ComposeContent {
    fun content(changed: Int, composer: Composer) {
    }
}

/** The text context menu's item callback (kind, selection manager, context); it does nothing. */
class TaggedCallback(@JvmField val tag: Int, @JvmField val body: Any, @JvmField val context: Context) : dk.c_2 {
    override fun invoke(p1: Any?): Any? = Unit
}

/** The layout weight modifier element (weight, fill); no layout here reads it. */
class LayoutWeightElement(@JvmField val weight: Float, @JvmField val fill: Boolean) : Modifier.Element

/** A selection container's manager: e() the selected text and its layout, w its menu provider. */
fun b1.t1_2.e(): Pair<Any?, Any?>? = null
val b1.t1_2.w: b1.t_2? get() = null

/** A pointer change: a() consumes it. */
fun p2.u_2.a() {
}

/** The sheet state's anchored drag state: i its current value. */
val androidx.compose.material3.SheetState.c: SheetDrag get() = SheetDrag()
class SheetDrag {
    @JvmField val i: Any? = null
}

/** Compose's Rect helpers: B converts a platform rect, g tests an overlap, b() the centre packed. */
fun d2.n0_2.Companion.B(rect: android.graphics.RectF): c2.c_2 = c2.c_2(rect.left, rect.top, rect.right, rect.bottom)
fun c2.c_2.g(other: c2.c_2): Boolean = a < other.c && other.a < c && b < other.d && other.b < d
fun c2.c_2.b(): Long =
    (java.lang.Float.floatToRawIntBits((a + c) / 2).toLong() shl 32) or (java.lang.Float.floatToRawIntBits((b + d) / 2).toLong() and 0xffffffffL)

/** The composition's bookkeeping: h the remembered scopes. */
var com.google.android.gms.internal.ads.k8_2.h: Any?
    get() = null
    set(value) {
    }

/** A scatter set: j adds an element. */
fun x.h0_2.j(element: Any?) {
}

/** Text selection composables: i the selection handles, a the substituted text's content. */
fun q0.n0_2.i(selection: b1.t2_2, composer: Composer, changed: Int) {
}
fun q0.o1_2.a(changed: Int, composer: Composer) {
}

/** The scroll bar's drawing helpers: b clips to a shape, a (on the paint's companion) the rectangle shape, b (on colours) black. */
fun fk.a_2.b(modifier: Modifier, shape: Any?): Modifier = modifier
val d2.n0_2.Companion.a: Any? get() = null
val d2.u_2.b: Long get() = 0L

/** A user query's database (the DAO's RoomDatabase). */
val dao.UserDao.a: Any? get() = null

/** Constraints' maxHeight of packed constraints (s3.a_2.g; the constraints stand-in s3.a_2 holds none). */
fun constraintsMaxHeight(packed: Long): Int = 0
