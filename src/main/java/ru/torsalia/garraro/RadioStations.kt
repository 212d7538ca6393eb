package ru.torsalia.garraro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui3.RadioStationsComposable

/**
 * A country's radio stations screen: the fragment's compiled screen (RadioStationsComposable, in the
 * app's theme), which reads viewState through the fragment's view model; state navigates back.
 */
@Composable
fun RadioStations(viewState: Any?, state: RadioStationsFragment) {
    RadioStationsComposable(state, 0).invoke(currentComposer, 0)
}

/** The screen's navigator: the fragment itself, which goes back through its activity. */
val RadioStationsFragment.navigator: RadioStationsFragment get() = this
