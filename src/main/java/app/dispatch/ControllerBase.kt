package app.dispatch

import android.view.View
import app.model.Payload
import app.multi.ConnectionRegistry
import app.ui.dispatch.Operation
import callback.CallbackAdapter
import collect.MediaItemConverter
import collect.MediaSourceItem
import com.google.android.gms.internal.ads.d61
import com.google.android.gms.internal.ads.jt
import compose.ComposeHelpers
import compose.Leaf
import compose.SourceInfo
import future.FutureTask
import media.SongInfoHolder
import media.Timeline
import media.TimelineCallback
import media.Window
import player.ExoPlayerImpl
import source.SourceHolder
import tag.PlayerControls
import tag.TagEntry
import tag.TagException
import tag.TagKey
import text.Strings
import util.ClockUtils

/**
 * Behaviour depends on kind, which fixes the payload type. Player methods cast this to
 * ExoPlayerImpl and fail with ClassCastException on any other subclass.
 */
abstract class ControllerBase : PlayerControls, TimelineCallback {
    @JvmField
    val kind: Int

    // What the payload holds depends on the kind.
    @JvmField
    var payload: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // 1 is used by getOrCreate, 5 by the tag-entry methods, 6 by getTagInfo and 8 by the
        // window queries.
        payload = when (kind) {
            1 -> HashMap<Any?, Any?>()
            3 -> null
            5 -> LinkedHashMap<Any?, Any?>()
            6 -> CallbackAdapter(0, this)
            7 -> ArrayList<Any?>()
            8 -> Window()
            else -> ComposeHelpers.stateOf(false)
        }
    }

    constructor(source: SourceHolder) {
        kind = 2
        payload = source
    }

    constructor(operation: Operation) {
        kind = 4
        payload = operation
    }

    override fun fastForward() {
        (this as ExoPlayerImpl).let {
            it.verifyApplicationThread()
            seekRelative(12, it.seekForwardIncrementMs)
        }
    }

    override fun rewind() {
        (this as ExoPlayerImpl).let {
            it.verifyApplicationThread()
            seekRelative(11, -it.seekBackIncrementMs)
        }
    }

    override fun getCurrentWindow(): SongInfoHolder? {
        (this as ExoPlayerImpl).let {
            val timeline = it.getCurrentTimeline()
            // getWindow fills the shared Window held in the payload, so this works only for kind
            // 8.
            return if (timeline.isEmpty()) null else timeline.getWindow(it.getCurrentMediaItemIndex(), payload as Window, 0L).mediaItem
        }
    }

    override fun putEntry(entry: TagEntry?) {
        @Suppress("UNCHECKED_CAST")
        val map = payload as LinkedHashMap<String, MutableList<TagEntry>>
        // The payload cast comes before this check, so a wrong payload kind throws even for a null
        // entry.
        if (entry == null) return
        val existing = map[entry.getId()]
        // An existing id has only its first entry replaced, and later entries stay. onAdded fires
        // only when the id is new.
        if (existing != null) existing[0] = entry
        else {
            map[entry.getId()] = ArrayList<TagEntry>().apply { add(entry) }
            entry.onAdded()
        }
    }

    override fun countEntries(): Int {
        var count = 0
        val iter = entryIterator()
        // Counting walks the whole iterator, so the cost is linear in the number of entries.
        while (iter.hasNext()) { count++; iter.next() }
        return count
    }

    override fun seekToCurrentWindowPosition(positionMs: Long) {
        seekToWindow((this as ExoPlayerImpl).getCurrentMediaItemIndex(), positionMs, false)
    }

    override fun firstEntry(): Payload? {
        val entries = getPayloadList()
        return if (entries.size > 0) entries[0] as Payload else null
    }

    @Throws(TagException::class)
    override fun addEntry(key: TagKey, vararg names: String) {
        putEntry(createEntry(key, *names))
    }

    override fun entryIterator(): Iterator<*> {
        @Suppress("UNCHECKED_CAST")
        val map = payload as LinkedHashMap<*, *>
        return d61(map.entries.iterator())
    }

    override fun isCommandAvailable(command: Int): Boolean {
        (this as ExoPlayerImpl).let {
            it.verifyApplicationThread()
            return it.availableCommands.contains(command)
        }
    }

    fun appendEntry(entry: TagEntry?) {
        @Suppress("UNCHECKED_CAST")
        val map = payload as LinkedHashMap<String, MutableList<TagEntry>>
        if (entry == null) return
        val existing = map[entry.getId()]
        if (existing == null) {
            map[entry.getId()] = ArrayList<TagEntry>().apply { add(entry) }
            entry.onAdded()
        } else existing.add(entry)
    }

    abstract fun setCallback(callback: ConnectionRegistry)

    fun removeAll() {
        (this as ExoPlayerImpl).removeMediaItems(0, Integer.MAX_VALUE)
    }

    abstract fun createValue(key: Any?): Any?

    fun removeEntry(key: String) {
        @Suppress("UNCHECKED_CAST")
        val map = payload as LinkedHashMap<String, Any?>
        map.remove(key)
    }

    fun hasDescendant(sourceInfo: SourceInfo, nodeId: Any?): Boolean {
        // A node without a children list counts as containing any id. Children must be Leaf or
        // SourceInfo.
        val children = sourceInfo.children
            ?: return true
        for (i in 0 until children.size) {
            when (val child = children[i]) {
                is Leaf ->
                    if (child == nodeId) return true
                is SourceInfo ->
                    if (hasDescendant(child, nodeId)) return true
                else -> throw IllegalStateException("Unexpected child source info $child")
            }
        }
        return false
    }

    fun getOrCreate(key: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val map = payload as HashMap<Any?, Any?>
        // Lookup and creation run under the map's lock, so createValue runs at most once per key,
        // even when it returns null, because containsKey is checked rather than the value.
        synchronized(map) {
            if (!map.containsKey(key)) {
                return createValue(key).also { map[key] = it }
            }
            return map[key]
        }
    }

    open fun getLabel(): String? = null

    abstract fun createSnapshot(): Any?

    override fun seekTo(windowIndex: Int, positionMs: Long) = seekToWindow(windowIndex, positionMs, false)

    fun getEntries(key: String): List<TagEntry> {
        @Suppress("UNCHECKED_CAST")
        val map = payload as LinkedHashMap<String, List<TagEntry>>
        // A missing key yields a fresh empty list that is not stored in the map.
        return map[key] ?: ArrayList()
    }

    open fun getNextWindowIndex(): Int {
        (this as ExoPlayerImpl).let { self ->
            val timeline: Timeline = self.getCurrentTimeline()
            if (timeline.isEmpty()) return -1
            val mediaItemIndex = self.getCurrentMediaItemIndex()
            self.verifyApplicationThread()
            val repeatMode = self.repeatMode
            // Repeat mode 1 is looked up as mode 0, so only other modes change which neighbour is
            // found. -1 means there is none.
            val mode = if (repeatMode == 1) 0 else repeatMode
            self.verifyApplicationThread()
            return timeline.getNextWindowIndex(mediaItemIndex, mode, self.shuffleModeEnabled)
        }
    }

    override fun getContentDuration(): Long {
        (this as ExoPlayerImpl).let {
            val timeline = it.getCurrentTimeline()
            // -9223372036854775807L stands for an unset time
            return if (timeline.isEmpty()) -9223372036854775807L else ClockUtils.usToMs(timeline.getWindow(it.getCurrentMediaItemIndex(), payload as Window, 0L).durationUs)
        }
    }

    abstract fun getPendingState(): Any?

    open fun hasNextWindow(): Boolean = getNextWindowIndex() != -1

    open fun hasPreviousWindow(): Boolean {
        (this as ExoPlayerImpl).let { self ->
            val timeline: Timeline = self.getCurrentTimeline()
            val prevIndex = if (timeline.isEmpty()) {
                -1
            } else {
                val mediaItemIndex = self.getCurrentMediaItemIndex()
                self.verifyApplicationThread()
                val repeatMode = self.repeatMode
                val mode = if (repeatMode == 1) 0 else repeatMode
                self.verifyApplicationThread()
                timeline.getPreviousWindowIndex(mediaItemIndex, mode, self.shuffleModeEnabled)
            }
            return prevIndex != -1
        }
    }

    open fun ensureInitialized() {
        (this as ExoPlayerImpl).verifyApplicationThread()
    }

    override fun addMediaItem(item: SongInfoHolder) {
        val converted: MediaSourceItem = MediaItemConverter.convert(item)
        (this as ExoPlayerImpl).setMediaItems(converted)
    }

    open fun isCurrentWindowDynamic(): Boolean {
        (this as ExoPlayerImpl).let {
            val timeline = it.getCurrentTimeline()
            return !timeline.isEmpty() && timeline.getWindow(it.getCurrentMediaItemIndex(), payload as Window, 0L).isDynamic
        }
    }

    override fun seekToDefaultPosition() = seekToWindow((this as ExoPlayerImpl).getCurrentMediaItemIndex(), -9223372036854775807L, false)

    open fun isCurrentWindowSeekable(): Boolean {
        (this as ExoPlayerImpl).let {
            val timeline = it.getCurrentTimeline()
            return !timeline.isEmpty() && timeline.getWindow(it.getCurrentMediaItemIndex(), payload as Window, 0L).isSeekable()
        }
    }

    override fun isEmpty(): Boolean {
        @Suppress("UNCHECKED_CAST")
        val map = payload as LinkedHashMap<*, *>
        return map.size == 0
    }

    open fun isCurrentWindowLive(): Boolean {
        (this as ExoPlayerImpl).let {
            val timeline = it.getCurrentTimeline()
            return !timeline.isEmpty() && timeline.getWindow(it.getCurrentMediaItemIndex(), payload as Window, 0L).isLive
        }
    }

    open fun isVisibilityCompatible(): Boolean {
        @Suppress("UNCHECKED_CAST")
        val op = payload as Operation
        val view: View? = op.fragment.mView
        // A visible view with zero alpha counts as invisible
        val currentVis: Int = if (view == null) {
            0
        } else if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            4
        } else {
            when (val visibility = view.getVisibility()) {
                0 -> 2
                4 -> 4
                8 -> 3
                else -> throw IllegalArgumentException(Strings.format(visibility, "Unknown visibility "))
            }
        }
        val expectedVis = op.finalState
        // Visibility states are compared on a coarse scale: two states match when equal, or when
        // neither is 2. So 3 against 4 matches, but 2 against 4 does not.
        return currentVis == expectedVis || (currentVis != 2 && expectedVis != 2)
    }

    open fun onSourceUpdated(sourceInfo: SourceInfo, nodeId: Any?) {}

    override fun skipToPrevious() {
        (this as ExoPlayerImpl).let { self ->
            if (self.getCurrentTimeline().isEmpty() || self.isPlayingAd()) {
                ensureInitialized()
                return
            }
            val hasPrev = hasPreviousWindow()
            // For an item that is not seekable or is live, going back to the previous item needs
            // one to exist and the position to be at most maxSeekToPreviousPositionMs. Otherwise
            // playback restarts the current item at 0.
            if (!isCurrentWindowSeekable() || isCurrentWindowLive()) {
                if (hasPrev) {
                    val pos = self.getCurrentPosition()
                    self.verifyApplicationThread()
                    if (pos <= self.maxSeekToPreviousPositionMs) {
                        seekToPreviousWindow(7)
                        return
                    }
                }
                seekToWindow(self.getCurrentMediaItemIndex(), 0L, false)
            } else if (hasPrev) {
                seekToPreviousWindow(7)
            } else {
                ensureInitialized()
            }
        }
    }

    open fun insertMediaItem(item: SongInfoHolder, index: Int) {
        // This replaces the single item at index rather than shifting later items.
        val converted: MediaSourceItem = MediaItemConverter.convert(item)
        (this as ExoPlayerImpl).replaceMediaItems(index, index + 1, converted)
    }

    abstract fun seekToWindow(windowIndex: Int, positionMs: Long, ignoreRepeatMode: Boolean)

    override fun seekToIndex(index: Int) = seekToWindow(index, -9223372036854775807L, false)

    open fun seekRelative(windowIndex: Int, positionOffsetMs: Long) {
        (this as ExoPlayerImpl).let {
            // The target is clamped to [0, duration] when the duration is known. For example,
            // position 3000 with offset -5000 gives 0, and position 58000 with +15000 against a
            // 60000 duration gives 60000.
            var target = it.getCurrentPosition() + positionOffsetMs
            val duration = it.getDuration()
            if (duration != -9223372036854775807L) target = Math.min(target, duration)
            target = Math.max(target, 0L)
            seekToWindow(it.getCurrentMediaItemIndex(), target, false)
        }
    }

    open fun seekToPreviousWindow(windowIndex: Int) {
        (this as ExoPlayerImpl).let { self ->
            val timeline: Timeline = self.getCurrentTimeline()
            val prevIndex = if (timeline.isEmpty()) {
                -1
            } else {
                val mediaItemIndex = self.getCurrentMediaItemIndex()
                self.verifyApplicationThread()
                val repeatMode = self.repeatMode
                val mode = if (repeatMode == 1) 0 else repeatMode
                self.verifyApplicationThread()
                timeline.getPreviousWindowIndex(mediaItemIndex, mode, self.shuffleModeEnabled)
            }
            if (prevIndex == -1) {
                ensureInitialized()
            } else if (prevIndex == self.getCurrentMediaItemIndex()) {
                seekToWindow(self.getCurrentMediaItemIndex(), -9223372036854775807L, true)
            } else {
                seekToWindow(prevIndex, -9223372036854775807L, false)
            }
        }
    }

    override fun pause() = (this as ExoPlayerImpl).setPlayWhenReady(false)

    override fun play() = (this as ExoPlayerImpl).setPlayWhenReady(true)

    override fun setMediaItemStartPosition(item: SongInfoHolder, positionMs: Long) {
        val converted: MediaSourceItem = MediaItemConverter.convert(item)
        (this as ExoPlayerImpl).setMediaItemsAt(0, positionMs, converted)
    }

    abstract fun restoreState(state: Any?)

    abstract fun setListener(callback: ControllerListener)

    override fun isPlaying(): Boolean =
        (this as ExoPlayerImpl).let { it.getPlaybackState() == 3 && it.getPlayWhenReady() && it.getPlaybackSuppressionReason() == 0 }

    abstract fun release()

    abstract fun initialize()

    override fun toString(): String {
        return if (kind == 5) {
            val sb = StringBuffer()
            sb.append("Tag content:\n")
            val iter = entryIterator()
            while (iter.hasNext()) {
                val entry = iter.next() as TagEntry
                sb.append("\t").append(entry.getId()).append(":").append(entry.toString()).append("\n")
            }
            // Drop the trailing newline
            sb.toString().substring(0, sb.length - 1)
        } else super.toString()
    }


    fun getTagInfo(): FutureTask<*> {
        @Suppress("UNCHECKED_CAST")
        val adapter = payload as CallbackAdapter
        return jt.a.a(adapter)
    }

     override fun skipToNext() {
        (this as ExoPlayerImpl).let { self ->
            if (self.getCurrentTimeline().isEmpty() || self.isPlayingAd()) {
                ensureInitialized()
                return
            }
            if (hasNextWindow()) {
                val nextIndex = getNextWindowIndex()
                if (nextIndex == -1) {
                    ensureInitialized()
                } else if (nextIndex == self.getCurrentMediaItemIndex()) {
                    seekToWindow(self.getCurrentMediaItemIndex(), -9223372036854775807L, true)
                } else {
                    seekToWindow(nextIndex, -9223372036854775807L, false)
                }
            } else if (!isCurrentWindowSeekable() || !isCurrentWindowDynamic()) {
                ensureInitialized()
            } else {
                seekToWindow(self.getCurrentMediaItemIndex(), -9223372036854775807L, false)
            }
        }
    }
}
