/*
 * Writes a value into one of two RadioStationsViewModel states. Mode 0 stores an Int into
 * stationIndex, and any other mode stores a String into searchQueryState. A value of the wrong
 * type throws ClassCastException.
 */
package app.radio2

import app.viewmodel.RadioStationsViewModel

class ValueSetter(
    private val radioStationsViewModel: RadioStationsViewModel,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                radioStationsViewModel.stationIndex.value = p1 as Int
            }

            else -> {
                radioStationsViewModel.searchQueryState.value = p1 as String
            }
        }
    }
}
