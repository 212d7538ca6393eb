/*
 * Adapts a no-argument action to a one-argument callback; mode decides how the argument and the
 * action's result are used. Most modes run the action and return Unit. Modes 3 and 4 return the
 * result as a Drawing. Mode 8 sets a layer's alpha from the result. Modes 11 and 12 publish range
 * information to a semantics receiver, and modes 13 and 14 return the result itself.
 */
package app.ui.wrappers

import app.graphics.Drawing
import app.graphics.LayerScope
import app.ranges.FloatRange
import app.semantics.RangeInfo
import app.semantics.SemanticsProperties
import app.semantics.SemanticsReceiver

class InvokeWrapper(
    val mode: Int,
    val action: () -> Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0, 1, 2, 5, 6, 9 -> {
                action.invoke()
                return Unit
            }
            3, 4 -> {
                // The result must be a Drawing, or the cast throws.
                return action.invoke() as Drawing
            }
            7 -> {
                action.invoke()
                return Unit
            }
            8 -> {
                (value as LayerScope).setAlpha((action.invoke() as Number).toFloat())
                return Unit
            }
            10 -> {
                action.invoke()
                return Unit
            }
            11, 12 -> {
                val operand = value as SemanticsReceiver
                val evaluate = action.invoke()
                // A NaN result is turned into null and then into 0.0. For example, 0.4 gives
                // RangeInfo(0.4, FloatRange(1.0)).
                val float: Float? = if ((evaluate as Number).toFloat().isNaN()) null else evaluate as Float
                
                val getValue = FloatRange(1.0f)
                val mutableFloat = float?.toFloat() ?: 0.0f
                
                SemanticsProperties.setRangeInfo(operand, RangeInfo(mutableFloat, getValue))
                return Unit
            }
            13 -> {
                (value as Float).toFloat()
                // The argument is only cast. The returned value is the action's result converted
                // to a float.
                return (action.invoke() as Number).toFloat()
            }
            14 -> {
                return action.invoke()
            }
            else -> {
                action.invoke()
                return Unit
            }
        }
    }
}
