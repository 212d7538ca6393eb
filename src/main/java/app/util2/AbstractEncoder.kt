/*
 * Provides a base encoder in which every primitive and enum encoder throws by default, so a
 * subclass overrides only the kinds it supports and implements n, m and encodeElement. Each
 * element helper first calls encodeElement with the descriptor and index, then passes the value to
 * the matching single-value encoder, so the position is recorded before the value. The same object
 * also acts as its own composite encoder. The class further declares abstract layout and drag
 * members and a helper that unpacks one axis from a packed size.
 */
package app.util2

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

abstract class AbstractEncoder : cl.d_2, cl.b_2 {

    override fun h(value: Boolean) {
        throwUnsupported(value)
    }

    override fun g(value: Byte) {
        throwUnsupported(value)
    }

    override fun f(value: Short) {
        throwUnsupported(value)
    }

    override fun p(value: Int) {
        throwUnsupported(value)
    }

    override fun q(value: Long) {
        throwUnsupported(value)
    }

    override fun j(value: Float) {
        throwUnsupported(value)
    }

    override fun e(value: Double) {
        throwUnsupported(value)
    }

    override fun k(value: Char) {
        throwUnsupported(value)
    }

    override fun r(value: String) {
        throwUnsupported(value)
    }

    /**
     * Passes the index rather than the descriptor, so the exception message names Int as the
     * unsupported type.
     */
    override fun l(enumDescriptor: bl.g_2, index: Int) {
        throwUnsupported(index)
    }

    abstract override fun n(descriptor: bl.g_2): cl.d_2

    abstract override fun m(serializer: zk.a_2, value: Any?)

    override fun c(descriptor: bl.g_2) {}

    override fun o(descriptor: bl.g_2): Boolean =
        true

    open fun encodeBooleanElement(descriptor: bl.g_2, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        h(value)
    }

    open fun encodeIntElement(index: Int, value: Int, descriptor: bl.g_2) {
        encodeElement(descriptor, index)
        p(value)
    }

    open fun encodeLongElement(descriptor: bl.g_2, index: Int, value: Long) {
        encodeElement(descriptor, index)
        q(value)
    }

    open fun encodeStringElement(descriptor: bl.g_2, index: Int, value: String) {
        encodeElement(descriptor, index)
        r(value)
    }

    /**
     * Records the position on the outer descriptor, then opens an encoder for the element's own
     * descriptor, which descriptor.i(index) returns.
     */
    open fun encodeInlineElement(descriptor: dl.f1_2, index: Int): cl.d_2 {
        encodeElement(descriptor, index)
        return n(descriptor.i(index))
    }

    open fun encodeSerializableElement(
        descriptor: bl.g_2,
        index: Int,
        serializer: zk.a_2,
        value: Any?
    ) {
        encodeElement(descriptor, index)
        m(serializer, value)
    }

    override fun i(
        descriptor: bl.g_2,
        index: Int,
        serializer: zk.a_2,
        value: Any?
    ) {
        encodeElement(descriptor, index)
        // When the serializer's descriptor reports c() as true, the value goes straight to m
        // whether or not it is null; otherwise a null value is written through d() and never
        // reaches the serializer.
        if (serializer.descriptor.c()) {
            m(serializer, value)
        } else {
            if (value != null) m(serializer, value) else d()
        }
    }

    abstract fun encodeElement(descriptor: bl.g_2, index: Int)

    /**
     * Returns this same instance, so composite encoding shares all state with the single-value
     * methods.
     */
    override fun b(descriptor: bl.g_2): cl.b_2 = this

    companion object {
        /**
         * Takes the low 32 bits of layoutInfo.e() when the orientation is Vertical and the high 32
         * bits otherwise; for 0x0000000A00000014 that gives 20 when Vertical and 10 otherwise.
         */
        @JvmStatic
        fun mainAxisOf(layoutInfo: m0.s_2) =
            (if (layoutInfo.e == e0.b1_2.Vertical) layoutInfo.e() and 0xFFFFFFFF else layoutInfo.e() shr 32).toInt()

    }

    /**
     * Always throws zk.h_2, and the message names the runtime classes of both the value and this
     * encoder.
     */
    open fun throwUnsupported(value: Any) {
        throw zk.h_2("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    abstract fun setMargins(layoutParams: ViewGroup.MarginLayoutParams, start: Int, end: Int)

    abstract fun setTopMargin(
        layoutParams: ViewGroup.MarginLayoutParams,
        margin: Int
    )

    abstract fun canDragView(
        view: View,
        velocity: Float
    ): Boolean

    abstract val scrollRange: Int

    abstract fun isFlinging(
        velocityX: Float,
        velocityY: Float
    ): Boolean

    abstract fun isAnchored(
        view: View
    ): Boolean

    abstract val collapsedHeight: Int

    abstract val expandedHeight: Int

    abstract val heightSpec: Int

    abstract val minHeight: Int

    abstract fun getLayoutOffset(
        parent: CoordinatorLayout
    ): Int

    abstract fun getTopMargin(
        layoutParams: ViewGroup.MarginLayoutParams
    ): Int

    abstract fun getViewHeight(
        view: View
    ): Int

    abstract fun getStartMargin(layoutParams: ViewGroup.MarginLayoutParams): Int

    abstract fun isScrollable(
        velocity: Float
    ): Boolean

    abstract fun getScaleAt(position: Int): Float
}
