package app.player

import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * A no-argument callback that forwards the state value to onValue; kind chooses the guard applied
 * first.
 */
class ClearCallback(
    val onValue: Function1<Any?, Any?>,
    val valueState: j1.z0_2,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // A null value skips onValue, but the state is reset to null in both cases.
                val value = valueState.value as Long?
                if (value != null) onValue.invoke(value)
                valueState.value = null
            }
            1 -> {
                // The raw string is passed on only when it has non-zero length once trimmed.
                // A null value fails the String cast here.
                if ((valueState.value as String).trim().length > 0) {
                    val str = valueState.value as String
                    // The value is read again from state, so onValue gets the unmodified string
                    // rather than the trimmed one.
                    onValue.invoke(str)
                }
            }
            else -> {
                // Any kind other than 0 or 1 calls onValue unconditionally with the state's
                // AudioEntity.
                val audioEntity = valueState.value as AudioEntity?
                onValue.invoke(audioEntity!!)
            }
        }
        return Unit
    }
}
