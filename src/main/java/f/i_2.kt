package f

import androidx.activity.compose.ManagedActivityResultLauncher

/** activity-compose's ManagedActivityResultLauncher. */
typealias i_2 = ManagedActivityResultLauncher<Any?, Any?>

/** launch(input) */
fun ManagedActivityResultLauncher<Any?, Any?>.a(input: Any?) = launch(input)
