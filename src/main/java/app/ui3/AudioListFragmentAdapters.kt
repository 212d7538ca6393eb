package app.ui3

import androidx.media3.common.Player
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.TagField

// Library members under the short names AudioListFragment calls them by.

/** MediaController.removeListener */
internal fun j8.z_2.l(listener: Player.Listener) = removeListener(listener)

/** MediaController.release */
internal fun j8.z_2.I() = release()

/** Tag.getFields */
internal fun cn.f_2.Q(key: FieldKey): List<TagField> = getFields(key)

/** Tag.setField */
internal fun cn.f_2.L(key: FieldKey, value: String) = setField(key, value)

/** Saves one track to the audio cache through CacheDownloadService (MiscUtils.startDownload). */
internal fun ru.torsalia.garraro.service.CacheDownloadService.Companion.cache(
    activity: android.app.Activity,
    audio: ru.torsalia.garraro.data.db.entity.AudioEntity,
    notify: Boolean,
) = app.util2.MiscUtils.startDownload(activity, audio, notify)

/** Saves several tracks to the audio cache through CacheDownloadService (MiscUtils.startCacheDownload). */
internal fun ru.torsalia.garraro.service.CacheDownloadService.Companion.cacheAll(
    activity: android.app.Activity,
    audios: List<ru.torsalia.garraro.data.db.entity.AudioEntity>,
) = app.util2.MiscUtils.startCacheDownload(activity, audios.toMutableList())
