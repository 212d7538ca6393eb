// Stand-in for a shrunk compose-ui holder whose b takes float values (ResultCollector kind 5).
package w2

class e2_2 {
    @JvmField
    val b = FloatSlot()

    class FloatSlot {
        var value = 0f

        fun j(newValue: Float) {
            value = newValue
        }
    }
}
