// Stand-in for a library internal class reached only by merged lambda classes (LazyFactory, VerificationListLambda); the library itself never calls it here.
package app.function

/** A text field's layout holder: d() its layout, whose a.c(offset) is the cursor rectangle there. */
class r0_2 {
    fun d(): Layout? = null

    class Layout {
        @JvmField val a = Text()
    }

    class Text {
        fun c(offset: Int): c2.c_2 = c2.c_2(0f, 0f, 0f, 0f)
    }
}
