package app.radio2

import app.viewmodel.RadioStationsViewModel
import com.google.android.gms.internal.play_billing.f2_2
import j1.q2_2
import ru.torsalia.garraro.data.db.entity.RadioStationEntity

@Suppress("UNCHECKED_CAST")
class StateBoundLambda(
    private val state: q2_2<*>,
    private val mode: Int,
) : (Any?) -> Any? {

    /**
     * The view model argument is not stored; this constructor only fixes mode 0.
     */
    constructor(
        target: RadioStationsViewModel,
        state: q2_2<*>,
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
                val drawScope = p1 as f2.d_2
                val color = (state.value as d2.u_2).a
                // Nothing is drawn when the color equals d2.u_2.i.
                if (d2.u_2.c(color, d2.u_2.i)) return Unit

                f2_2.r(drawScope, color, 0L, 0L, 0.0f, null, 126)
                return Unit
            }

            2 -> {
                // Packs the x offset into the high 32 bits, y stays 0.
                val packed = ((p1 as s3.c_2).c0((state.value as s3.f_2).b).toLong() shl 32) or
                    (0L and 0xffffffffL)
                return s3.j_2(packed)
            }

            else -> {
                (p1 as d2.p0_2).a((state.value as Number).toFloat())
                return Unit
            }
        }
    }
}
