/*
 * Passes a resource id and the composer to another helper and returns the resulting string.
 */
package widgets

import androidx.compose.runtime.Composer

/** StringResources_androidKt: [string] is stringResource(id). */
object StringResources {
    @JvmStatic
    fun string(id: Int, composer: Composer): String = app.util2.z_2.b(id, composer)
}
