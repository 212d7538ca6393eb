/*
 * Applies one value read from state to a Compose callback, choosing the use by mode. Mode 0 plays
 * the clicked station from the station list held in state, and mode 1 fills a draw area with a
 * color. Mode 2 turns a Dp into a packed pixel offset, and any higher mode sets a layer's alpha.
 * The state's value type must match the mode or the cast throws.
 */
package app.radio2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.viewmodel.RadioStationsViewModel
import j1.q2_2
import ru.torsalia.garraro.data.db.entity.RadioStationEntity

@Suppress("UNCHECKED_CAST")
class StateBoundLambda(
    private val state: q2_2,
    private val mode: Int,
) : (Any?) -> Any? {

    /**
     * This constructor always yields mode 0; modes 1 and above come only from the primary
     * constructor.
     */
    constructor(
        target: RadioStationsViewModel,
        state: q2_2,
    ) : this(state, 0)

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                RadioStationsViewModel.playStation(
                    state.value as List<RadioStationEntity>,
                    p1 as RadioStationEntity
                )
                return Unit
            }

            1 -> {
                val drawScope = p1 as DrawScope
                val color = state.value as Color
                // Nothing is drawn when the color equals Color.Unspecified.
                if (color == Color.Unspecified) return Unit

                // drawRect with only a color fills the whole scope, starting from its origin.
                drawScope.drawRect(color)
                return Unit
            }

            2 -> {
                // Packs the x offset into the high 32 bits, y stays 0.
                val packed = (with(p1 as Density) { (state.value as Dp).roundToPx() }.toLong() shl 32) or
                    (0L and 0xffffffffL)
                return s3.j_2(packed)
            }

            else -> {
                (p1 as GraphicsLayerScope).alpha = (state.value as Number).toFloat()
                return Unit
            }
        }
    }
}
