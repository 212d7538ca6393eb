package mediastore

import android.app.RecoverableSecurityException
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

/** Asks the user, through the system's dialog, to let the app delete a media-store file it does not own. */
object MediaAccess {
    @JvmStatic
    fun grant(context: Context, launcher: ActivityResultLauncher<IntentSenderRequest>, uri: Uri) {
        val resolver = context.contentResolver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val pending = MediaStore.createDeleteRequest(resolver, listOf(uri))
            launcher.launch(IntentSenderRequest.Builder(pending.intentSender).build())
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // Android 10 grants through the exception a delete of a foreign file throws.
            try {
                resolver.delete(uri, null, null)
            } catch (e: RecoverableSecurityException) {
                launcher.launch(IntentSenderRequest.Builder(e.userAction.actionIntent.intentSender).build())
            }
        }
    }
}
