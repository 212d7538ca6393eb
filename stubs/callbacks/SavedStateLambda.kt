// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package callbacks

import android.os.Bundle
import androidx.navigation.NavController
import androidx.savedstate.SavedStateRegistry

/** Saved-state provider of a nav host: kind 4 saves the controller's state; other kinds save nothing. */
class SavedStateLambda(private val kind: Int, private val target: Any?) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = when (kind) {
        4 -> (target as NavController).saveState() ?: Bundle.EMPTY
        else -> Bundle.EMPTY
    }
}
