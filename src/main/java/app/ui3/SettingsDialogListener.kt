package app.ui3

import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import ads.Ads
import app.config.Settings
import app.util.AudioUtils
import audiocache.AudioCacheHelper
import dialog.AlertBuilder
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R

/**
 * The settings screen's dialog actions.
 * Kind 0 (builder, host): "watch a video" of the ads dialog: shows a rewarded ad; once it is
 * watched, ads are off for a while (Settings.lastSeenAds).
 * Kind 1 (fragment): the cache folder items: 0 show the folder, 1 pick another (request 999),
 * 2 go back to the default folder.
 */
class SettingsDialogListener private constructor(
    private val kind: Int,
    private val builder: AlertBuilder?,
    private val target: Any?
) : DialogInterface.OnClickListener {

    constructor(builder: AlertBuilder, host: FragmentActivity) : this(0, builder, host)

    constructor(kind: Int, fragment: SettingsFragment) : this(kind, null, fragment)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val host = target as FragmentActivity
                Ads.provider.showRewarded(host) {
                    Settings.lastSeenAds = System.currentTimeMillis()
                    AudioUtils.showToast(host, R.string.ads_disabled)
                }
            }
            1 -> {
                val fragment = target as SettingsFragment
                when (which) {
                    0 -> AudioUtils.showMessage(fragment.requireActivity(), AudioCacheHelper.getCacheDir().absolutePath)
                    1 -> {
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).addCategory(Intent.CATEGORY_DEFAULT)
                        @Suppress("DEPRECATION")
                        fragment.startActivityForResult(intent, 999)
                    }
                    2 -> {
                        Settings.audioCachePath = ""
                        AppContext.musicCache = audio.cache.CacheManager(AudioCacheHelper.getCacheDir())
                        fragment.updateMusicDirSummaries()
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
