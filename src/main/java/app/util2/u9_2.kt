/*
 * Registers an activity-result launcher through a static call, casting the contract to Any? input
 * and output so that callers need no type parameters.
 */
@file:Suppress("UNCHECKED_CAST")

package app.util2

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import j1.runComposable

/** ActivityResultRegistryKt: [c] is rememberLauncherForActivityResult(contract, onResult). */
object u9_2 {
    @JvmStatic
    fun c(contract: ActivityResultContract<*, *>, onResult: (Any?) -> Unit, composer: Composer): ManagedActivityResultLauncher<Any?, Any?> =
        composer.runComposable {
            rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>, onResult)
        }
}
