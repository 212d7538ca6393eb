package utils

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.util.AudioUtils

object AndroidUtils {
    /**
     * Checks the permission to read audio files (request 0) and asks for it when it is missing;
     * returns whether it is granted now.
     */
    @JvmStatic
    fun checkPermission(fragment: Fragment, requestCode: Int): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        fragment.requestPermissions(arrayOf(permission), requestCode)
        return false
    }

    @JvmStatic
    fun toast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Opens the source with an app chosen by the user, typed by the extension (e.g. "mp3"). */
    @JvmStatic
    fun openWith(context: Context, source: String, title: String, extension: String) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.parse(source), "audio/$extension")
            .putExtra(Intent.EXTRA_TITLE, title)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(Intent.createChooser(intent, title))
        } catch (e: ActivityNotFoundException) {
            AudioUtils.showError(context, e)
        }
    }

    @JvmStatic
    fun copyToClipboard(text: String?) = AudioUtils.copyToClipboard(text)
}
