/*
 * Builds the settings screen from R.xml.prefs, wires this fragment as change and click listener,
 * and fills summaries for cache sizes, folders and domains. Clicks are dispatched by preference
 * key in onPreferenceClick; folder pickers return through onActivityResult under request code 1000
 * (music) or 999 (audio cache). A cache folder change stores the new path and replaces
 * AppContext.musicCache before offering to move the old files. Logout wipes settings and the
 * database, stops playback and restarts at WelcomeActivity.
 */
package app.ui3

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.media.audiofx.AudioEffect
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.format.Formatter
import android.widget.Toast
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.api.VKApi
import app.cache.CacheManager
import app.config.AppSettings
import app.images.ImageMemoryCache
import app.storage.FileUtils
import app.ui.dialogs.AlertDialogBuilder
import ui.dialogs.NoOpClickListener
import app.util.AudioUtils
import app.util2.DocumentPaths
import app.util2.FileSizes
import audiocache.AudioCacheHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.appmetrica.analytics.AppMetrica
import java.io.File
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.text.MessageFormat
import ru.torsalia.garraro.AboutActivity
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import ru.torsalia.garraro.service.PlaybackService
import ru.torsalia.garraro.ui.activity.welcome.WelcomeActivity

open class SettingsFragment : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener,
    Preference.OnPreferenceChangeListener {

    final override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must run first: findPreference only sees the inflated hierarchy, and every !! below
        // crashes if its key is absent from the XML.
        addPreferencesFromResource(R.xml.prefs)
        val theme = findPreference<ListPreference>("day_night_theme")!!
        theme.onPreferenceChangeListener = this
        theme.updateDrawable()
        // The entry is the label of the stored value; it is set here once and not refreshed when
        // the value changes.
        theme.summary = theme.entry
        val ads = findPreference<Preference>("ads_disable")!!
        // Shown only while AppSettings reports ads as disabled.
        ads.isVisible = !AppSettings.isAdsEnabled()

        val coverQuality = findPreference<ListPreference>("cover_quality")!!
        coverQuality.onPreferenceChangeListener = this
        coverQuality.summary = coverQuality.entry

        val cacheQuality = findPreference<ListPreference>("audio_cache_quality")!!
        cacheQuality.onPreferenceChangeListener = this
        cacheQuality.summary = cacheQuality.entry

        findPreference<Preference>("api_domain")!!.onPreferenceChangeListener = this
        findPreference<Preference>("oauth_domain")!!.onPreferenceChangeListener = this

        // One listener serves every clickable item; onPreferenceClick tells them apart by key.
        findPreference<Preference>("ads_disable")!!.onPreferenceClickListener = this
        findPreference<Preference>("clean_audio_cache")!!.onPreferenceClickListener = this
        findPreference<Preference>("clean_album_cache")!!.onPreferenceClickListener = this
        findPreference<Preference>("about")!!.onPreferenceClickListener = this
        findPreference<Preference>("music_dir_uri")!!.onPreferenceClickListener = this
        findPreference<Preference>("audio_cache_path")!!.onPreferenceClickListener = this
        findPreference<Preference>("logout")!!.onPreferenceClickListener = this
        findPreference<Preference>("equalizer")!!.onPreferenceClickListener = this

        // Summaries are computed once here; the update methods are public so they can be rerun
        // after an action changes the data.
        updateCacheSizes()
        updateMusicDirSummaries()
        updateDomainPreferences()
    }

    /**
     * Returning true lets every change be stored as typed; no value is checked or rejected.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        return true
    }

    fun updateCacheSizes() {
        // Both sizes come from FileSizes.sizeOf and are formatted by Formatter.formatFileSize into
        // the settings_item_cache_size string.
        findPreference<Preference>("clean_audio_cache")!!.summary =
            getString(R.string.settings_item_cache_size, Formatter.formatFileSize(
                requireContext(), FileSizes.sizeOf(AudioCacheHelper.getCacheDir())
            ))
        findPreference<Preference>("clean_album_cache")!!.summary =
            getString(
                R.string.settings_item_cache_size, Formatter.formatFileSize(
                    requireContext(),
                    FileSizes.sizeOf(File(AppContext.instance.cacheDir, "picasso-cache"))
                )
            )
    }

    /**
     * Each call resets both summary and editable text to the VKApi constants, overwriting whatever
     * text the field held.
     */
    fun updateDomainPreferences() {
        findPreference<EditTextPreference>("api_domain")!!.run {
            summary = VKApi.API_DOMAIN
            text = VKApi.API_DOMAIN
        }
        findPreference<EditTextPreference>("oauth_domain")!!.run {
            summary = VKApi.XML_DOMAIN
            text = VKApi.XML_DOMAIN
        }
    }

    fun updateMusicDirSummaries() {
        var d = AppSettings.musicDownloadUri
        // Null or empty shows dir_not_set; otherwise percent escapes are decoded for display, e.g.
        // "primary%3AMusic" becomes "primary:Music". URLDecoder also turns "+" into a space.
        d = if (!d.isNullOrEmpty()) {
            val uri = Uri.parse(d)
            URLDecoder.decode(uri.toString(), StandardCharsets.UTF_8.name())
        } else {
            getString(R.string.dir_not_set)
        }
        findPreference<Preference>("music_dir_uri")!!.summary = d
        findPreference<Preference>("audio_cache_path")!!.summary =
            AudioCacheHelper.getCacheDir().absolutePath
    }

    // Theme icon follows the current night mode
    private fun ListPreference.updateDrawable() {
        // The null-safe chain yields null if resources are missing, which falls through to the sun
        // icon.
        val config: Int? =
            requireContext().resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        val i =
            if (config == Configuration.UI_MODE_NIGHT_YES) {
                R.drawable.ic_vec_moon_outline
            } else {
                R.drawable.ic_vec_outline_wb_sunny
            }
        setIcon(i)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Order matters: only successful results with a known code continue, and permission is
        // taken before the URI is used.
        if (resultCode != Activity.RESULT_OK)
            return
        // 999: audio cache folder, 1000: music folder
        if (requestCode != 1000 && requestCode != 999)
            return
        // A null intent with RESULT_OK throws here; an intent without a URI just returns.
        val treeUri = data!!.data ?: return
        treeUri.toString()
        // A persistable grant keeps read and write access to the tree across restarts.
        requireContext().contentResolver
            .takePersistableUriPermission(
                treeUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )

        when (requestCode) {
            999 -> {
                var path: String
                try {
                    // Turns the tree URI into a filesystem path; on failure the error is reported,
                    // a toast shown, and settings are left unchanged.
                    path = DocumentPaths.getPath(requireContext(), treeUri)
                } catch (e: Exception) {
                    AppMetrica.reportError("Failed get cache path", e)
                    e.printStackTrace()
                    Toast.makeText(
                        requireContext(),
                        "Не удается получить доступ к папке: $treeUri",
                        Toast.LENGTH_LONG
                    )
                        .show()
                    return
                }
                // Taken before the settings update below; this is the folder whose files are
                // listed for migration.
                val currentCacheDir = AudioCacheHelper.getCacheDir()
                val newCacheDir = File(path)
                // Both read and write access are required; otherwise the old path stays in force.
                if (!newCacheDir.canWrite() || !newCacheDir.canRead()) {
                    Toast.makeText(
                        requireActivity(), "Не удается получить доступ к папке: $path",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                } else {
                    // The new path and cache manager take effect at once, before the user answers
                    // the migration dialog, so cancelling leaves old files behind while the new
                    // folder is in use.
                    AppSettings.audioCachePath = path;
                    AppContext.musicCache = CacheManager(File(path))
                }
                // listFiles returns null when the path is not a readable directory; null or empty
                // skips the dialog.
                val files: Array<File>? = currentCacheDir.listFiles()
                if (!files.isNullOrEmpty()) {
                    // The concatenation produces placeholders {1} and {2}; e.g. 3 files from /a to
                    // /b gives "Переместить треки (3) из <br><b>/a</b><br>в<br><b>/b</b>?".
                    // MessageFormat formats the count with locale grouping, e.g. 1200 as "1,200"
                    // in an English locale.
                    val cacheCopy = "Переместить треки ({0}) из <br><b>{" + 1 + "}</b><br>" +
                            "в<br><b>{" + 2 + "}</b>?"
                    val messageFormat = MessageFormat.format(
                        cacheCopy,
                        files.size, currentCacheDir.absolutePath, newCacheDir.absolutePath
                    )
                    // The positive button hands the listed files and the new folder to UploadItem.
                    MaterialAlertDialogBuilder(requireActivity(), 0)
                        .setTitle("Миграция")
                        .setMessage(Html.fromHtml(messageFormat))
                        .setNegativeButton(
                            android.R.string.cancel,
                            null
                        )
                        .setPositiveButton(
                            android.R.string.ok,
                            UploadItem(3, files, newCacheDir)
                        )
                        .show()
                }
            }
            1000 -> {
                // Only the URI string is stored; the permission taken above is what keeps it
                // usable later.
                Toast.makeText(requireContext(), "Папка $treeUri выбрана", Toast.LENGTH_SHORT).show()
                AppSettings.musicDownloadUri = treeUri.toString()
            }
        }
        // Reached after either branch completes; the early returns skip this refresh.
        updateMusicDirSummaries()
    }

    /**
     * Returns true for every key, marking the click as handled even for keys not listed.
     */
    final override fun onPreferenceClick(preference: Preference): Boolean {
        when (preference.key) {
            "ads_disable" -> {
                val host = requireActivity()
                val builder = AlertDialogBuilder(host, 0)
                builder.setTitle(R.string.settings_item_ads_disable_title)
                builder.setMessage(R.string.disable_ads_message)
                // SettingsDialogListener gets both the builder and the activity.
                builder.setPositiveButton(
                    "Посмотреть видео",
                    SettingsDialogListener(builder, host)
                )
                builder.setNegativeButton(android.R.string.cancel, NoOpClickListener())
                builder.show()
            }
            "clean_audio_cache" -> {
                // Deletes the cache folder and clears user data in the database, then refreshes
                // sizes so the summary shows the new total.
                FileUtils.deleteRecursively(AudioCacheHelper.getCacheDir())
                AppContext.database.userDao
                    .deleteAllUserData()
                updateCacheSizes()
            }
            "clean_album_cache" -> {
                val cacheDir = File(AppContext.instance.cacheDir, "picasso-cache")
                FileUtils.deleteRecursively(cacheDir)
                (AppContext.imageCache.memoryCache as ImageMemoryCache).clear()
                AppContext.database.favoriteDao
                    .deleteAllAlbums()
                updateCacheSizes()
            }
            "about" -> {
                val context = requireActivity()
                context.startActivity(Intent(context, AboutActivity::class.java))
            }
            "music_dir_uri" -> {
                // The picker runs through a chooser; its result comes back to onActivityResult
                // under code 1000.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                }
                startActivityForResult(
                    Intent.createChooser(intent, "Choose directory"),
                    1000
                )
            }
            "audio_cache_path" -> {
                // The three options, show, change and reset, are handled by index in
                // SettingsDialogListener(1, this).
                MaterialAlertDialogBuilder(requireActivity(), 0)
                    .setTitle(R.string.settings_item_cache_dir)
                    .setItems(
                        arrayOf(
                            "Показать",
                            "Изменить",
                            "Сбросить"
                        ),
                        SettingsDialogListener(1, this)
                    )
                    .show()
            }
            "logout" -> {
                // Settings and tables are cleared and playback stopped before WelcomeActivity
                // starts, so the new screen finds no saved session.
                AppSettings.clear()

                AppContext.database.clearAllTables()
                val context = requireContext()
                context.stopService(Intent(context, PlaybackService::class.java))

                val intent = Intent(activity, WelcomeActivity::class.java)
                // CLEAR_TASK with NEW_TASK removes the existing activities in the task, so Back
                // cannot return to settings.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                AppMetrica.reportEvent("logout")
            }
            "equalizer" -> {
                AppMetrica.reportEvent("ui.open_equalizer")
                val packageName: String = "ru.torsalia.garraro"
                // The session id targets the equalizer at the player's output.
                val audioSessionId: Int = PlaybackService.audioSessionId
                val i = Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL).apply {
                    putExtra(AudioEffect.EXTRA_PACKAGE_NAME, packageName)
                    putExtra(
                        AudioEffect.EXTRA_CONTENT_TYPE,
                        AudioEffect.CONTENT_TYPE_MUSIC
                    )
                    putExtra(AudioEffect.EXTRA_AUDIO_SESSION, audioSessionId)
                }
                try {
                    // onActivityResult ignores this code, since only 999 and 1000 pass its filter.
                    startActivityForResult(i, 0b1100100) // 100
                } catch (e: ActivityNotFoundException) {
                    // Thrown when no installed app handles the control panel intent; a message is
                    // shown instead.
                    AudioUtils.showMessage(requireActivity(), "В системе нет эквалайзера")
                }
            }
        }
        return true
    }
}
