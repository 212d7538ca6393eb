package app.ui3

// The audio cache calls AudioListFragment makes, through MiscUtils.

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
