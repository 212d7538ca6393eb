package r8

import androidx.navigation.NavHostController

/** The save half of the NavController saver: [g] (scope, controller) -> its saved state. */
object q_2 {
    @JvmField
    val g: (Any?, Any?) -> Any? = { _, controller -> (controller as NavHostController).saveState() }
}
