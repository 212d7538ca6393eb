/*
 * Holds the audio list screen's state and turns its track actions into background coroutines and
 * platform intents. Search text, a sort value and a tap timestamp each sit in a MutableStateFlow
 * with a read-only StateFlow view, and a shared flow carries events. Most actions launch in
 * viewModelScope, some on the base class's dispatcher, and hand this view model to a coroutine
 * object such as SetLikedCoroutine, DeleteAudioCoroutine2 or EmitUiEventCoroutine. The short alias
 * methods near the end forward to these, and the companion helpers work on clipboard, cache and
 * file intents without touching instance state.
 */
package app.viewmodel

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.compose.runtime.mutableStateListOf
import androidx.core.net.toUri
import androidx.lifecycle.CoroutineBlock
import androidx.lifecycle.viewModelScope
import app.audio.SetLikedCoroutine
import app.config.Settings
import app.ui3.EditTrackLauncher
import app.util.AudioUtils
import app.util.flow.StateHolder
import app.util2.enqueueAudioDownload
import app.util2.getFileExtension
import app.util2.MiscUtils.startCacheDownload
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.service.PlaybackService

open class AudioViewModel : BaseViewModel() {


    val queryState = MutableStateFlow("")
    val query = queryState.asStateFlow()

    val mutableEvents = MutableSharedFlow<Any>()
    /**
     * Refers to the same MutableSharedFlow rather than a read-only view, so holders of events can
     * emit as well as collect.
     */
    val events = mutableEvents

    val selectedState = MutableStateFlow(0)
    val selected = selectedState.asStateFlow()

    val lastTapState = MutableStateFlow(0L)
    val lastTap = lastTapState.asStateFlow()

    val helper = StateHolder()

    fun setLiked(audio: AudioEntity, isLiked: Boolean) {
        viewModelScope.launch(
            dispatcher
        ) {
            SetLikedCoroutine(isLiked, audio, this@AudioViewModel).run()
        }
    }

    fun setSearchQuery(value: String) {
        queryState.value = value
    }

    fun toggleLastTap() {
        // Flips between 0 and the current time in milliseconds: the first call stores a timestamp,
        // and the next call puts 0 back.
        if (lastTapState.value == 0L) {
            lastTapState.value = System.currentTimeMillis()
        } else {
            lastTapState.value = 0L
        }
    }

    fun toggleSelection(id: Int) {
        // Choosing the same non-zero id twice stores its negation, so 4 then 4 gives -4, and a
        // third 4 gives 4 again because -4 differs from 4; an id of 0 is simply stored as 0.
        if (selectedState.value == id && id != 0)
            selectedState.value = - id
        else
            selectedState.value = id
    }

    fun refreshAudio(audio: AudioEntity) {
        viewModelScope.launch(dispatcher) {
            // Mode 1 of DeleteAudioCoroutine2, run on dispatcher; processAudio uses mode 0 of the
            // same class.
            DeleteAudioCoroutine2(1, this@AudioViewModel, audio).run()
        }
    }

    fun persistAudioUris(audios: List<AudioEntity>) {
        val uri = Settings.musicDownloadUri
        // Without a saved download folder URI the method only emits event 0 and enqueues nothing.
        if (uri.isNullOrEmpty()) {
            viewModelScope.launch {
                EmitUiEventCoroutine(0, this@AudioViewModel).run()
            }
        } else {
            try {
                val ctx = AppContext.instance
                // Persists read and write grants on the folder so they last past a restart; a
                // SecurityException emits event 1 and returns before any download is enqueued.
                ctx.contentResolver.takePersistableUriPermission(
                    uri.toUri(),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            } catch (e: SecurityException) {
                viewModelScope.launch {
                    EmitUiEventCoroutine(1, this@AudioViewModel).run()
                }
                return
            }
            val ctx = AppContext.instance
            enqueueAudioDownload(ctx, audios)
            // After enqueueing, a single audio whose rowId is a multiple of 3 (say 9) emits event
            // 2, a batch of five or more emits event 3, and two to four audios emit nothing.
            if (audios.size == 1) {
                if (audios.first().rowId % 3 == 0) {
                    viewModelScope.launch {
                        EmitUiEventCoroutine(2, this@AudioViewModel).run()
                    }
                }
            } else if (audios.size >= 5) {
                viewModelScope.launch {
                    EmitUiEventCoroutine(3, this@AudioViewModel).run()
                }
            }
        }
    }

    fun playFrom(position: Int, audios: List<AudioEntity>) {
        // An empty list emits event 4 instead of starting playback; otherwise position goes to
        // PlaybackService without any range check here.
        if (audios.isEmpty()) {
            viewModelScope.launch {
                EmitUiEventCoroutine(4, this@AudioViewModel).run()
            }
        } else {
            val ctx = AppContext.instance
            PlaybackService.playSongs(ctx, audios, position)
        }
    }

    /*
     * The list screens' names for the members above (search, sort, shuffle, the track actions).
     */

    /** The ids of the audios selected on the list. */
    val selection = mutableStateListOf<Int>()

    /** The sort order ([toggleSelection]'s value); 0 keeps the list's order. */
    val sortOrder get() = selected

    /** The shuffle seed ([toggleLastTap]'s value); 0 keeps the order. */
    val shuffleSeed get() = lastTap

    fun changeSearchText(text: String) = setSearchQuery(text)

    fun changeShuffle() = toggleLastTap()

    /**
     * Passing the current order again negates it through toggleSelection.
     */
    fun changeSortOrder(order: Int) = toggleSelection(order)

    /** Plays [audios] from [audio]. */
    open fun play(audios: List<AudioEntity>, audio: AudioEntity) = playFrom(audios.indexOf(audio), audios)

    /** Puts the audio into the play queue right after the playing track. */
    fun playNext(audio: AudioEntity) = AudioEntityCoroutine(true, this, audio).start()

    /** Adds the audio to the user's audios (audio.add). */
    fun add(audio: AudioEntity) = setLiked(audio, true)

    /** Downloads the audio into the download folder. */
    fun download(audio: AudioEntity) = persistAudioUris(listOf(audio))

    fun share(context: Context, audio: AudioEntity) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "$audio https://vk.com/audio${audio.ownerId}_${audio.id}")
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the chooser.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Forwards a one-item list to the companion's cache download.
     */
    fun saveToCache(audio: AudioEntity) = downloadAudios(listOf(audio))

    /**
     * Removes the cached resource by the audio's cacheKey.
     */
    fun deleteFromCache(audio: AudioEntity) = removeFromCache(audio)

    /** Makes the cached file of the audio the phone's ringtone; asks for the settings access first. */
    fun setAsRingtone(context: Context, audio: AudioEntity) {
        // Without permission to write system settings, this opens the system settings page for
        // this package and returns, so the call has to be made again once access is granted.
        if (!android.provider.Settings.System.canWrite(context)) {
            context.startActivity(
                Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, "package:${context.packageName}".toUri())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            return
        }
        viewModelScope.launch(dispatcher) {
            // Downloads into the music cache only when no file exists yet, then takes the cached
            // mp3 by cacheKey for the default ringtone.
            if (!AppContext.musicCache.hasFile(audio)) AppContext.musicCache.download(audio)
            val file = AppContext.musicCache.getFile(audio.cacheKey(), "mp3")
            android.media.RingtoneManager.setActualDefaultRingtoneUri(
                context, android.media.RingtoneManager.TYPE_RINGTONE, android.net.Uri.fromFile(file)
            )
        }
    }

    /**
     * Copies the audio's toString text, while copyLink copies source().
     */
    fun copyTitle(audio: AudioEntity) = copyInfo(audio)

    fun copyLink(audio: AudioEntity) = copySourceUrl(audio)

    /** Sends [ShowArtistsCard] for the audio. */
    fun showArtistsCard(audio: AudioEntity) = refreshAudio(audio)

    /** Reads the audio's bitrate and tells it with the track's size ([showAudioInfo]). */
    fun showBitrate(audio: AudioEntity) = showAudioInfo(audio)

    /** Deletes the audio from the user's audios (audio.delete). */
    fun delete(audio: AudioEntity) = processAudio(audio)

    fun processAudio(entity: AudioEntity) {
        viewModelScope.launch {
            // Launched on viewModelScope's default main dispatcher rather than dispatcher, unlike
            // refreshAudio.
            DeleteAudioCoroutine2(0, this@AudioViewModel, entity).run()
        }
    }

    fun showAudioInfo(audio: AudioEntity) {
        viewModelScope.launch(dispatcher) {
            CoroutineBlock(audio, this@AudioViewModel, null, 11).invoke(this)
        }
    }

    /**
     * Helpers with no instance state; JvmStatic exposes them to Java callers as static methods.
     */
    internal companion object {
        @JvmStatic
        fun copySourceUrl(audio: AudioEntity) {
            AudioUtils.copyToClipboard(audio.source())
        }

        @JvmStatic
        fun copyInfo(audio: AudioEntity) {
            AudioUtils.copyToClipboard(audio.toString())
        }

        @JvmStatic
        fun removeFromCache(audio: AudioEntity) {
            AppContext.musicCache.removeResource(audio.cacheKey())
        }

        @JvmStatic
        fun countMissingUrls(audios: ArrayList<AudioEntity>): Int {
            // Counts audios whose url is empty; an empty list gives 0.
            return audios.count { it.url.isEmpty() }
        }

        @JvmStatic
        fun openAsFile(context: Context, audio: AudioEntity) {
            val extension = getFileExtension(audio.source())
            // The MIME type comes from the source's extension and is null when the extension is
            // unknown.
            val type =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            val intent1 = Intent(Intent.ACTION_VIEW)
            val chooser = Intent.createChooser(intent1, context.getString(R.string.item_open_as))
            intent1.setDataAndType(
                audio.source().toUri(), type
            )
            context.startActivity(chooser)
        }

        @JvmStatic
        fun editTrack(context: Context, audio: AudioEntity) {
            EditTrackLauncher.startEditing(context, audio)
        }

        @JvmStatic
        fun downloadAudios(audios: List<AudioEntity>) {
            val ctx = AppContext.instance
            // Hands a mutable copy of the list to the cache download.
            startCacheDownload(ctx, audios.toMutableList())
        }
    }

}
