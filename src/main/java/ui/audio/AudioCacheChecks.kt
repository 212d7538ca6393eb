package ui.audio

import audio.AudioItem
import audiocache.AudioCacheHelper

/** A track can be saved when it has a source and is not in the cache yet. */
fun AudioCacheHelper.isDownloadable(item: AudioItem): Boolean =
    !item.source().isNullOrEmpty() && !item.isCached()
