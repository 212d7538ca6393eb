/*
 * Adapts one stored delegate object to many single-method callback interfaces, so one class can
 * serve as a codec scorer, subtitle sink, track-candidate factory, activity-result handler,
 * transport sender, IME content receiver, menu listener and more. Each method casts `delegate` to
 * the one type it needs and either forwards to it or runs a short routine on its state. Only
 * `accept` looks at `kind`; every other method ignores it. Callers must pair the delegate's real
 * type with the method they invoke, because a mismatch fails with ClassCastException at the first
 * cast.
 */
package app.auth

import android.content.ClipData
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import com.google.android.gms.internal.ads.d5_2
import com.google.android.gms.internal.ads.hl_2
import com.google.android.gms.internal.ads.id0
import com.google.android.gms.internal.ads.a
import com.google.android.gms.internal.ads.c
import com.google.android.gms.internal.ads.sd_2
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.internal.widget.indicator.PagerIndicatorView
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.location.impl.u_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Collections
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import ru.torsalia.garraro.WebLoginActivity
import ru.torsalia.garraro.data.db.entity.ItunesTrackInfo
import app.adapter.TrackListAdapter
import app.adapter.lastSortItemId
import app.adapter.sort
import app.ads.AdSession
import api.vk.util.HexUtils
import app.callbacks.MultiCallback
import app.codec.CodecInfo
import app.codec.CodecScorer
import app.codec.CodecUtil
import app.collect.FixedList
import app.collect.FixedListBuilder
import app.collect.ListFactory
import app.collections.CollectionSizes
import app.config.Settings
import app.contentcompat.ModernPayloadBuilder
import app.convert.ValueConverter
import app.coroutine.DeferredValue
import app.coroutine.JobBase
import app.cues.CueSerializer
import app.encode.EncodingException
import app.events.EventSink
import app.futures.Completer
import app.futures.FutureResolver
import app.handlers.EventHandler
import app.http.ResponsePayload
import app.inputcontent.ContentCommitListener
import app.inputcontent.InputContent
import app.itunes.ItunesConverter
import app.itunes.ItunesSearchResponse
import app.itunes.ItunesTrackDto
import app.json.JsonEncoderConfig
import app.json.JsonValueWriter
import app.media.TrackFormat
import app.media.TrackGroup
import app.observe.WriteObserver
import app.options.OptionSet
import app.payload.LogBatch
import app.payload.LogResponse
import app.result.ActivityOutcome
import app.result.ResultCallback
import app.serial.JsonFormat
import app.shared.SuccessHandler
import app.shared.ValueHolder
import app.snapshot.SnapshotGlobals
import app.subtitle.SubtitleReader
import app.subtitle.SubtitleSample
import app.subtitle.TimedCues
import app.support.TransportLog
import app.trackselect.CandidateFactory
import app.trackselect.SelectorParameters
import app.trackselect.TrackCandidate
import app.transport.BackendRequest
import app.transport.BackendTransport
import app.ui3.AudioListFragment
import app.ui.FileListFragment
import app.viewcompat.LegacyPayloadBuilder
import app.viewcompat.PayloadBuilder
import app.viewcompat.ViewContent
import app.widget.CompatEditText
import app.widget.MenuItemClickListener

/**
 * `kind` selects the branch in `accept` (15 for subtitle samples, anything else for list
 * building); `delegate` holds the object every method casts and works on.
 */
class MultiTypeDelegate(
    @JvmField val kind: Int,
    @JvmField val delegate: Any,
) : EventSink, FunctionWithThrowable<Any?, Any?>, CodecScorer, MenuItemClickListener, ResultCallback,
    CandidateFactory, ValueConverter, EventHandler, SuccessHandler,
    ContentCommitListener, FutureResolver, DivPagerView.OnItemsUpdatedCallback {

    /**
     * Stores `source` as the delegate with kind 3; `options` is not kept.
     */
    constructor(source: id0, options: OptionSet) : this(3, source)

    /**
     * Returns 1 only when two tests pass: the codec's MIME type must equal the format's sample
     * MIME type or its alternative, and the codec must both support the format and be compatible
     * with it. For example, a codec whose type matches but which fails `isFormatCompatible` scores
     * 0.
     */
    override fun score(o: Any?): Int {
        val format = delegate as TrackFormat
        val info = o as CodecInfo
        val mimeType = info.mimeType
        if (mimeType != format.sampleMimeType && mimeType != CodecUtil.alternativeMimeType(format)) return 0
        if (info.supportsFormat(format, false) && info.isFormatCompatible(format)) return 1
        return 0
    }

    /**
     * Kind 15 turns the cues into a stored subtitle sample; every other kind appends the cues to a
     * list builder held as the delegate.
     */
    override fun accept(o: Any?) {
        when (kind) {
            15 -> {
                val reader = delegate as SubtitleReader
                val cues = o as TimedCues
                // The sample is keyed by the cue start time and carries the encoded cues plus
                // their duration.
                val sample = SubtitleSample(cues.startTimeUs, CueSerializer.encode(cues.cues, cues.durationUs))
                reader.samples.add(sample)
                val seekTimeUs = reader.seekTimeUs
                // Every sample is stored, but it is written out only when the reader's seek time
                // equals the sentinel value or the cue ends at or after it. With a seek time of
                // 5_000_000 µs, a cue ending at 4_000_000 µs is stored and not written.
                if (seekTimeUs == -9223372036854775807L || cues.endTimeUs >= seekTimeUs) {
                    reader.writeSample(sample)
                }
            }
            else -> (delegate as FixedListBuilder).add(o as TimedCues)
        }
    }

    /**
     * Forwards the location manager to the static helper together with the delegate as its first
     * argument.
     */
    override fun apply(o: Any?): Any? = u_2.a(delegate as u_2, o as LocationManager)

    override fun onEvent(event: hl_2) {
        (delegate as AdSession).update()
    }

    /**
     * Builds one candidate per track in the group, pairing track index i with `support[i]`, so
     * `support` needs at least `group.length` entries.
     */
    override fun create(rendererIndex: Int, group: TrackGroup, support: IntArray): FixedList {
        val params = delegate as SelectorParameters
        val builder = ListFactory.builder()
        for (i in 0 until group.length) builder.add(TrackCandidate(rendererIndex, group, i, params, support[i]))
        return builder.build()
    }

    /**
     * RESULT_OK removes the pending item and shows a success toast; any other code only shows a
     * failure toast.
     */
    override fun onResult(o: Any?) {
        val fragment = delegate as FileListFragment
        val result = o as ActivityOutcome
        // -1 is Activity.RESULT_OK
        if (result.resultCode == -1) {
            Toast.makeText(fragment.hostContext(), "Файл удален", Toast.LENGTH_SHORT).show()
            // The item list excludes the header row while adapter positions include it. With a
            // header and position 3, `items[2]` is removed and row 3 is notified.
            fragment.adapter!!.items.removeAt(fragment.pendingDeletePosition - if (fragment.adapter!!.hasHeader) 1 else 0)
            fragment.adapter!!.notifyItemRemoved(fragment.pendingDeletePosition)
            return
        }
        Toast.makeText(
            fragment.hostContext(),
            "Не удалось удалить файл", Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Completes the completer when the job finishes, through the callback registered here; the
     * returned string serves only as a label.
     */
    override fun attachCompleter(completer: Completer): Any? {
        val job: JobBase = delegate as DeferredValue
        job.onCompletion(MultiCallback(22, completer, job))
        return "Deferred.asListenableFuture"
    }

    /**
     * Sends one gzip-compressed JSON POST and reports the outcome as a status code, an optional
     * redirect URL and a next-request delay. Failures while connecting or writing are turned into
     * a result instead of being thrown.
     */
    @Throws(IOException::class)
    fun sendRequest(b: BackendRequest): d5_2 {
        val a1 = delegate as BackendTransport
        val url = b.url as URL
        var logger = TransportLog.tag("CctTransportBackend")
        if (Log.isLoggable(logger, Log.INFO)) {
            Log.i(logger, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds; the read timeout comes from the transport.
        connection.connectTimeout = 30000
        connection.readTimeout = a1.readTimeout
        connection.doOutput = true
        // Redirects are not followed here, so a 30x status reaches the redirect branch below with
        // its Location header intact.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = b.apiKey as String?
        if (apiKey != null) connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        try {
            // The nested `use` blocks close the gzip stream before the connection stream, which
            // writes the gzip trailer before the response is read.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzippedOutputStream ->
                    val mapper = a1.dataEncoder
                    val request = b.body as LogBatch
                    val writer = BufferedWriter(OutputStreamWriter(gzippedOutputStream))
                    val cfg = mapper.value as JsonEncoderConfig
                    val encoder = JsonValueWriter(writer, cfg.objectEncoders, cfg.valueEncoders, cfg.fallbackEncoder, cfg.ignoreNullValues)
                    encoder.add(request)
                    encoder.finish()
                    encoder.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return d5_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return d5_2(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return d5_2(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return d5_2(400, null, 0L)
        }
        // Reading the status code completes the request and blocks until the server answers.
        val responseCode = connection.responseCode
        logger = TransportLog.tag("CctTransportBackend")
        if (Log.isLoggable(logger, Log.INFO)) {
            android.util.Log.i(logger, String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug(
            "CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type")
        )
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // For 301, 302 and 307 the Location header becomes the redirect URL. A missing header
        // makes `URL` throw MalformedURLException, which leaves the method as an IOException.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val newUrl = URL(connection.getHeaderField("Location"))
            return d5_2(responseCode, newUrl, 0L)
        }
        // Any other non-200 status is returned with no URL and a delay of 0.
        if (responseCode != 200) return d5_2(responseCode, null, 0L)
        return connection.inputStream.use { inputStream ->
            val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            stream.use {
                // Only `nextRequestMillis` is taken from the parsed body; it becomes the delay in
                // the result.
                val nextRequestMs = LogResponse.parse(BufferedReader(InputStreamReader(it))).nextRequestMillis
                d5_2(responseCode, null, nextRequestMs)
            }
        }
    }

    /**
     * Runs under the global lock and builds a new list without this observer, then swaps it in
     * rather than changing the old list. Only the first match is dropped: for [A, B, A] with B
     * removed the result is [A, A], and removing A leaves [B, A].
     */
    fun removeFromPending() {
        val observer = delegate as WriteObserver
        synchronized(SnapshotGlobals.lock) {
            val observers = SnapshotGlobals.writeObservers as Iterable<*>
            // The capacity is a size hint only; 10 is used when the source reports no size.
            val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(observers, 10))
            val iterator = observers.iterator()
            var removed = false
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (removed || item != observer) {
                    list.add(item)
                } else {
                    removed = true
                }
            }
            SnapshotGlobals.writeObservers = list
        }
    }

    /**
     * Stores the chosen API client, builds the authorize URL on the configured host, and loads it
     * in the login web view.
     */
    fun openVkLogin(s: String) {
        val auth = delegate as WebLoginActivity
        // Choosing "kate" also switches the metadata source to "itunes"; other choices leave it
        // unchanged.
        if ("kate" == s) Settings.metadataSource = "itunes"
        Settings.apiClient = s
        AppContext.applyApiApp(s)
        val s1 = "https://" + HexUtils.deviceId + "/authorize?"
        val y = try {
            val sd = sd_2(1)
            sd.g(null, s1)
            sd.c()
        } catch (e: IllegalArgumentException) {
            null
        }!!
        val f = y.newBuilder()
        // The query parameters are appended in this order and request a token response with the
        // listed scopes and the session's API version.
        f.a("client_id", HexUtils.session.clientId().toString())
        f.a("display", "mobile")
        f.a(
            "scope", "notify,friends,photos,audio,video,pages,status,notes,messages,wall,ads,offline,docs,groups,notifications,stats,email"
        )
        f.a("redirect_uri", "https://oauth.vk.ru/blank.html")
        f.a("response_type", "token")
        f.a("v", HexUtils.session.apiVersion())
        val i = f.c().toString()
        // The user agent is set before `loadUrl`, so the first request already uses it.
        auth.binding.webView.settings.userAgentString = HexUtils.session.userAgent()
        auth.binding.webView.loadUrl(i)
    }

    /**
     * Decodes the response text and maps only the first search result. An empty result list gives
     * null, and a missing track number becomes 0.
     */
    override fun convert(o: Any?): Any? {
        val converter = delegate as ItunesConverter
        val body = o as ResponsePayload
        // `use` closes the body even when decoding throws.
        return body.use {
            val s: String = body.text()
            val response = (converter.json as JsonFormat).decode(s, ItunesSearchResponse.serializer()) as ItunesSearchResponse
            val itunesTrackDto = response.results.firstOrNull() as ItunesTrackDto?
            if (itunesTrackDto != null) {
                ItunesTrackInfo(
                    "",
                    itunesTrackDto.artistName,
                    itunesTrackDto.trackName,
                    itunesTrackDto.collectionName,
                    itunesTrackDto.artworkUrl,
                    itunesTrackDto.releaseDate,
                    itunesTrackDto.genreName,
                    itunesTrackDto.trackNumber ?: 0
                )
            } else {
                null
            }
        }
    }

    /**
     * When the API level is at least 25 and flag bit 1 is set, read permission is requested first,
     * and a failed request returns false without delivering anything.
     */
    override fun onRequestFinished(h: ValueHolder, flags: Int, bundle: Bundle?): Boolean {
        val editText = delegate as CompatEditText
        val sdk = Build.VERSION.SDK_INT
        var bundle = bundle
        if (sdk >= 25 && (flags and 1) != 0) {
            try {
                (h.value as InputContent).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = (h.value as InputContent).unwrap() as Parcelable?
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val c2 = h.value as InputContent
        val clipData = ClipData(c2.description, ClipData.Item(c2.contentUri()))
        // API 31 and above use the modern builder; older versions use the legacy one. Both are
        // given source 2.
        val e: PayloadBuilder = if (sdk >= 31) {
            ModernPayloadBuilder(clipData, 2)
        } else {
            LegacyPayloadBuilder().apply { clip = clipData; source = 2 }
        }
        e.setLinkUri(c2.linkUri())
        e.setExtras(bundle)
        // Returns true only when `performReceiveContent` returns null.
        return ViewContent.performReceiveContent(editText, e.build()) == null
    }

    /**
     * Forwards the callback to the indicator's static helper.
     */
    override fun k() = PagerIndicatorView.a(delegate as PagerIndicatorView)

    /**
     * Sorts the list by the picked menu item. Returns false when there is no adapter, so the click
     * is not consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = delegate as AudioListFragment

        if (fragment.adapter != null) {
            when (item.itemId) {
                R.id.item_sort_date -> fragment.adapter!!.sort(TrackListAdapter.BY_DATE)
                R.id.item_sort_default -> fragment.adapter!!.sort(TrackListAdapter.BY_DEFAULT)
                R.id.item_sort_duration -> fragment.adapter!!.sort(TrackListAdapter.BY_DURATION)
                R.id.item_sort_owner -> fragment.adapter!!.sort(TrackListAdapter.BY_OWNER)
                R.id.item_sort_title -> fragment.adapter!!.sort(TrackListAdapter.BY_TITLE)
            }

            // Picking the same item twice sorts and then reverses, then resets the stored id to
            // -1. For example: title, then title gives the reversed order; a third title tap sorts
            // in normal order again.
            fragment.lastSortItemId = if (fragment.lastSortItemId == item.itemId) {
                // Picking the same sort again flips the order
                val adapter = fragment.adapter!!
                val items = adapter.items
                // An empty list is not reversed and no change is notified.
                if (!items.isEmpty()) {
                    Collections.reverse(items)
                    adapter.notifyDataSetChanged()
                }
                -1
            } else item.itemId
            return true
        }
        return false
    }

    /**
     * Forwards the result to the delegate unchanged.
     */
    override fun onSuccess(o: Any?) {
        (delegate as WelcomeCallback).invoke(o)
    }
}
