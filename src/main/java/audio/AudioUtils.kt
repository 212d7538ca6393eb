package audio

import android.os.Environment

/**
 * Checks on the track side of the player service.
 */
object AudioUtils {
    /**
     * True when shared storage, where the track cache lives, is mounted and writable.
     */
    fun canCache(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}
