/*
 * Reads a string resource by its id during composition, through the composer passed in.
 */
package support

import androidx.compose.runtime.Composer

/** StringResources_androidKt: [resource] is stringResource(id). */
object Strings {
    @JvmStatic
    fun resource(id: Int, composer: Composer): String = app.util2.z_2.b(id, composer)
}
