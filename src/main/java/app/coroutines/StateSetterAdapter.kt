/*
 * Adapts a state holder into a one-argument function, with the behaviour chosen by an index, so it
 * can serve as a callback.
 */
package app.coroutines

import DbActions.Modifier2
import geometry.Offset
import observable.ValueHolder
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import span.SpanChoice

// Writes the argument into the held state; the case index picks the expected argument type.
class StateSetterAdapter(
    val state: ValueHolder<Any?>,
    val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Each branch casts the argument first, so a value of the wrong type fails before the state
     * changes. Every branch returns Unit except case 4.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> {
            state.value = arg as ScreenState
            Unit
        }
        1 -> {
            val pos = arg as Long
            state.value = pos
            Unit
        }
        2 -> {
            state.value = arg as PlaylistEntity
            Unit
        }
        // Cases 3, 4 and 8 leave the state untouched and instead call the function it holds,
        // passing the argument on.
        3 -> {
            (state.value as (Any?) -> Any?).invoke(arg as Float)
            Unit
        }
        4 -> {
            // Case 4 returns the held function's result as a Float.
            val input = arg as Float
            ((state.value as (Any?) -> Any?).invoke(input) as Number).toFloat()
        }
        5 -> {
            state.value = arg as Modifier2
            Unit
        }
        6 -> {
            // The choice's flag picks which of its two values is stored.
            val choice = arg as SpanChoice
            state.value = if (choice.flag) choice.whenTrue else choice.whenFalse
            Unit
        }
        7 -> {
            val items = arg as List<*>
            state?.value = items
            Unit
        }
        8 -> {
            (state.value as (Any?) -> Any?).invoke(arg as Offset)
            Unit
        }
        9 -> {
            state.value = arg as Modifier2
            Unit
        }
        10 -> {
            state.value = arg as Modifier2
            Unit
        }
        11 -> {
            state.value = arg as String
            Unit
        }
        12 -> {
            state.value = arg as String
            Unit
        }
        13 -> {
            state.value = arg as String
            Unit
        }
        else -> {
            // Any index outside 0 to 13 stores a Modifier2.
            state.value = arg as Modifier2
            Unit
        }
    }
}
