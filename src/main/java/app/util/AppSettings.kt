package app.util

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.net.toUri

/** Opens the system settings page of this app (its permissions). */
fun Context.openAppSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:$packageName".toUri())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
