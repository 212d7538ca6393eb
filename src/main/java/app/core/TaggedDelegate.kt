/*
 * Runs many unrelated callback roles through one class. Each constructor fixes an integer kind and
 * stores in payload the object that role works on. Each interface method or helper casts payload
 * to the type it expects. Only build, get and onSuccess branch on kind; every other method assumes
 * the instance was built with a matching payload, and fails at the cast otherwise. Some
 * constructors prepare the payload themselves (spring arrays, a request vector, a cache map, ad
 * request data, a connection pool or a media queue entry), while others just store what they are
 * given.
 */
package app.core

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Region
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.TextView
import app.coordinator.InsetsCoordinatorLayout as CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver
import app.access.Resolver
import app.ads.AdRequestData
import app.appset.AppSetClient
import app.availability.ModuleAvailability
import app.barcode.BarcodeScannerClient
import app.binding.IndexedFactory
import app.bitmaps.BitmapSizes
import app.cast.CastCallback
import app.cast.CastReasonMapper
import app.cast.CastRequest
import app.cast.CastSessionHost
import app.castcontrol.PlaybackNotifier
import app.castui.ControllerView
import app.checks.Checks
import app.collection.ObjectVector
import app.common.BundleUtil
import app.common.PopupMath
import app.common.TaskUtil
import app.components.ComponentModule
import app.components.InstanceHolder
import app.components.ProviderWrapper
import app.components.SplitFileStore
import app.connection.CleanupTask
import app.continuation.SuspendedCall
import app.convert.Converters
import app.coordinator.ChildLayoutParams
import app.coroutines.Unit2
import app.descriptor.TypeDescriptor
import app.dispatch.AnimationSource
import app.dispatch.AnimationSpec
import app.dispatch.AnimationValue
import app.dispatch.FloatSpring
import app.dispatch.SpringFactory
import app.dispatch.VectorValues
import app.dispatch2.AnimationResult
import app.dispatch2.AnimationRunner
import app.dispatch2.Sink
import app.dispatch2.StepContinuation
import app.emoji.EmojiViewHelper
import app.errors.ServiceException
import app.events.Listener
import app.foundation.PendingRequest
import app.foundation.ScopeState
import app.functions.StepListener
import app.functions.ValueProducer
import app.helpers.Helpers
import app.httputil.HttpUtil
import app.imageview.ImageTarget
import app.inject.CachingProvider
import app.inject.Handler
import app.intrange.IntSpan
import app.json.JsonValue
import app.media.MediaQueueEntry
import app.mediation.InterstitialListener
import app.modules.ModuleDownloader
import app.pager.PagerView
import app.pagerhelper.PageActions
import app.popup.Observer
import app.profiles.Callback
import app.ranges.RangeUtil
import app.scanerrors.ScannerException
import app.scheduler.TaskScheduler
import app.schema.SchemaKey
import app.suspend.SuspendState
import app.tasks.CancelSource
import app.tasks.Cancellable
import app.tasks.Completable
import app.tasks.CompletionSource
import app.tasks.Fetcher
import app.tasks.TaskState
import app.unit.IntBounds
import app.unit.LayoutDir
import app.unit.PackedOffset
import app.unit.TextUnitTypes
import app.unit.TextUnits
import app.viewcompat.InsetsSnapshot
import app.viewcompat.Scrollable
import app.viewcompat.ViewCompatState
import app.viewer.ImageRequest
import app.viewer.ImageResult
import app.viewer.ViewerCallback
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.internal.ads.lc_2
import com.google.android.gms.internal.ads.qw
import com.google.android.gms.internal.ads.u7_2
import com.google.android.gms.internal.ads.y40
import com.google.android.gms.internal.play_billing.c4_2
import com.google.android.gms.internal.play_billing.f2_2
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity
import java.io.File
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/**
 * Multi-purpose callback whose behaviour is selected by [kind]; [payload] holds the object it works on.
 */
class TaggedDelegate : AnimationSource, ViewerCallback, Observer, Resolver, Listener, Callback, Handler, Completable, Cancellable, Sink, Scrollable, Fetcher {

    /**
     * Selects the role. It is set once by every constructor, and build, get and onSuccess read it
     * to choose a branch.
     */
    @JvmField
    val kind: Int

    /**
     * The object the current role works on. Its type depends on which constructor ran and with
     * what kind, and most methods cast it without checking.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Kind 1 builds one FloatSpring per entry of vectors, all sharing dampingRatio and stiffness,
     * each seeded with that entry's value. With a size of 3 the array holds three springs, and get
     * accepts indexes 0 to 2.
     */
    constructor(dampingRatio: Float, stiffness: Float, vectors: VectorValues) {
        kind = 1
        val size = vectors.size()
        val springs = arrayOfNulls<FloatSpring>(size)
        for (i in 0 until size) {
            springs[i] = FloatSpring(dampingRatio, stiffness, vectors.valueAt(i))
        }
        payload = springs
    }

    /**
     * Prepares the payload from kind alone. Kind 14 gives an ObjectVector backed by a 16-slot
     * PendingRequest array, used by cancelAllRequests and resumeAll. Kind 19 gives the map read by
     * findCached, 24 gives ad request data, 27 gives a connection pool, and any other kind gives
     * an empty Region.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> {
                val requests = arrayOfNulls<PendingRequest>(16)
                payload = ObjectVector(requests)
            }
            19 -> {
                payload = ConcurrentHashMap<Any, Any>(16)
            }
            24 -> {
                val request = AdRequestData()
                payload = request
                // The fixed test-device id added here is removed again by putTestBundle when the
                // bundle asks for live ads.
                request.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
            }
            27 -> {
                val scheduler = TaskScheduler.INSTANCE
                val unit = TimeUnit.MINUTES
                val pool = qw()
                // Five minutes converts to 300,000,000,000 nanoseconds and is stored in c. The
                // cleanup task is handed the pool itself and a name built from the HTTP client
                // name plus " ConnectionPool".
                pool.c = unit.toNanos(5L)
                pool.a = scheduler.newQueue()
                val name = f2_2.D(StringBuilder(), HttpUtil.clientName, " ConnectionPool")
                pool.b = CleanupTask(pool, name, 2)
                pool.d = ConcurrentLinkedQueue()
                payload = pool
            }
            else -> {
                payload = Region()
            }
        }
    }

    /**
     * Stores any payload for the given kind, without checking that its type suits that kind.
     */
    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The flag is not stored and payload stays null, so any method that casts payload to a
     * non-null type throws on this instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(view: TextView) {
        kind = 20
        payload = EmojiViewHelper(view)
    }

    /**
     * Kind 6 keeps only the listener; the adapter argument is not retained.
     */
    constructor(adapter: AbstractAdViewAdapter, listener: InterstitialListener) {
        kind = 6
        payload = listener
    }

    /**
     * Kind 18 starts the entry with start time NaN, playback duration positive infinity and
     * preload time 0, all of which validateMedia accepts. A null info is rejected after the entry
     * is built, so nothing is stored for it.
     */
    constructor(info: MediaInfo?) {
        kind = 18
        val entry = MediaQueueEntry(info, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null)
        if (info == null) {
            throw IllegalArgumentException("media cannot be null.")
        }
        payload = entry
    }

    /**
     * Also kind 18, but the entry is parsed from JSON, and a parse failure surfaces as
     * JSONException.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) {
        kind = 18
        payload = MediaQueueEntry(json)
    }

    /**
     * Places a popup from the packed offset returned by the payload's producer. The high 32 bits
     * carry x and the low 32 bits carry y, and windowSize and popupContentSize are packed the same
     * way. Only the x axis follows the layout direction. For an offset of x=10, y=20 and an anchor
     * at left 100, top 50, align receives 110 and 70.
     */
    override fun measureOffset(anchorBounds: IntBounds, windowSize: Long, layoutDirection: LayoutDir, popupContentSize: Long): Long {
        val offset = ((payload as ValueProducer).invoke() as PackedOffset).packed
        // Masking the y result with 0xffffffffL stops a negative y from setting the high bits that
        // hold x after the OR.
        return (PopupMath.align(anchorBounds.left + (offset shr 32).toInt(), (popupContentSize shr 32).toInt(), (windowSize shr 32).toInt(), layoutDirection == LayoutDir.Ltr).toLong() shl 32) or
            (PopupMath.align(anchorBounds.top + (offset and 0xffffffffL).toInt(), (popupContentSize and 0xffffffffL).toInt(), (windowSize and 0xffffffffL).toInt(), true).toLong() and 0xffffffffL)
    }

    /**
     * Kind 11 wraps the module in a CachingProvider over an IndexedFactory with index 14, creating
     * a new wrapper on every call. Any other kind returns whatever instance the payload holder
     * currently has.
     */
    override fun build(): Any? {
        when (kind) {
            11 -> {
                val module = payload as ComponentModule
                val factory = IndexedFactory(14, module)
                val provider = CachingProvider(factory)
                return ProviderWrapper(provider)
            }
            else -> {
                return (payload as InstanceHolder).instance
            }
        }
    }

    /**
     * Needs a kind-24 payload. Stores bundle as network extras under the AdMobAdapter class name,
     * and drops the constructor's test-device id when the bundle's _emulatorLiveAds flag is true.
     */
    fun putTestBundle(bundle: Bundle) {
        val adm = this.payload as AdRequestData
        adm.networkExtras.putBundle(AdMobAdapter::class.java.getName(), bundle)
        if (AdMobAdapter::class.java === AdMobAdapter::class.java && bundle.getBoolean("_emulatorLiveAds")) {
            adm.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    /**
     * Applies the queue-entry rules in order and throws at the first one broken. Media must be
     * present. startTime may be NaN but not negative. playbackDuration may be infinite but not
     * NaN. preloadTime must be neither NaN nor negative. A start time of -1 fails; a preload time
     * of 0 passes.
     */
    fun validateMedia(): MediaQueueEntry {
        val result = this.payload as MediaQueueEntry
        if (result.media == null) {
            throw IllegalArgumentException("media cannot be null.")
        }
        if (!result.startTime.isNaN() && result.startTime < 0.0) {
            throw IllegalArgumentException("startTime cannot be negative or NaN.")
        }
        if (result.playbackDuration.isNaN()) {
            throw IllegalArgumentException("playbackDuration cannot be NaN.")
        }
        if (result.preloadTime.isNaN() || result.preloadTime < 0.0) {
            throw IllegalArgumentException("preloadTime cannot be negative or Nan.")
        }
        return result
    }

    /**
     * The next index comes from the pager passed in, but the move is applied to the pager held by
     * the payload's actions. With view on item 2, the target animates to item 3. The move is
     * skipped while user input is disabled, yet true is returned either way.
     */
    override fun scrollToNextPage(view: View): Boolean {
        val pager = view as PagerView
        val actions = payload as PageActions
        val next = pager.getCurrentItem() + 1
        val target = actions.pager as PagerView
        if (target.userInputEnabled) {
            target.moveToItem(next, true)
        }
        return true
    }

    /**
     * No lookup is done here; every request gets null.
     */
    override fun findResult(request: ImageRequest): ImageResult? {
        return null
    }

    /**
     * Only tasks where f() is false and that are not cancelled are looked at, and only when the
     * exception is a ServiceException. Codes 43001, 43002, 43003 and 17 start a fresh
     * fetchAppSetId on the client held by the payload. Codes 43000 and 15 become failed tasks with
     * retry messages. Every other case returns the original task unchanged.
     */
    override fun applyAppSetIdFailureWorkaround(task: Task<*>): Any? {
        var result: Task<*> = task
        val client = payload as y40
        if (!result.f() && !(result as TaskState).canceled) {
            val exception = result.exception
            if (exception is ServiceException) {
                val statusCode = exception.status.statusCode
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        return TaskUtil.forException(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                    }
                    if (statusCode == 15) {
                        return TaskUtil.forException(Exception("The operation to get app set ID timed out. Please try again later."))
                    }
                } else {
                    result = (client.d as AppSetClient).fetchAppSetId()
                }
            }
        }
        return result
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * For kind 1, i picks a spring from the array built by the first constructor, and an index at
     * or past its size throws. Every other kind ignores i and returns the payload itself as the
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(i: Int): AnimationValue {
        when (kind) {
            1 -> {
                return (payload as Array<FloatSpring>)[i]
            }
            else -> {
                return payload as AnimationValue
            }
        }
    }

    /**
     * Runs the payload's AnimationSpec from a spring state that starts at 0 with the given
     * velocity. The start value is |target| with the sign of velocity: target 40 with velocity -5
     * starts at -40, and velocity 0 gives a start of 0.
     */
    override fun runAnimation(scope: ScopeState, target: Float, velocity: Float, onStep: StepListener, continuation: StepContinuation): Any? {
        val state = SpringFactory.spring(0.0f, velocity, 28)
        val distance = Math.abs(target)
        val result = AnimationRunner.animate(scope, Math.signum(velocity) * distance, target, state, payload as AnimationSpec, onStep, continuation)
        // The suspension marker must be returned as-is so the caller's coroutine resumes later;
        // any other value is the finished result.
        if (result === SuspendState.COROUTINE_SUSPENDED) {
            return result
        }
        return result as AnimationResult
    }

    /**
     * Takes the primitive content of the JSON value and converts it with Converters.decode into
     * the class stored in payload.
     */
    override fun encodeValue(value: Any): Any? {
        val element = value as JsonValue
        return Converters.decode(payload as Class<*>, Converters.contentOf(Helpers.primitiveOf(element)))
    }

    override fun onProgressUpdate(i: Int) {
    }

    /**
     * Turns the result code into its name for the log. Codes 6, 7 and 8 are logged as errors with
     * obj as the cause, so for them obj must be null or a Throwable. Code 9 and unknown codes log
     * an empty message. Every code, known or not, is then passed on as the receiver's result code.
     */
    override fun reportInstallResult(i: Int, obj: Any?) {
        var s = ""
        when (i) {
            1 -> {
                s = "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                s = "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                s = "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                s = "RESULT_NOT_WRITABLE"
            }
            5 -> {
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                s = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                s = "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
            else -> {
            }
        }
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", s)
        } else {
            Log.e("ProfileInstaller", s, obj as Throwable?)
        }
        (this.payload as ProfileInstallReceiver).setResultCode(i)
    }

    /**
     * Forwards the bitmap to the payload's image target, adding its size as computed by
     * BitmapSizes.
     */
    override fun onBitmapReady(request: ImageRequest, bitmap: Bitmap, map: Map<*, *>) {
        (this.payload as ImageTarget).deliver(request, bitmap, map, BitmapSizes.sizeOf(bitmap))
    }

    /**
     * Every continuation is copied out before any is cancelled. Afterwards the vector must be
     * empty, so each cancellation is expected to remove its own request; anything left over
     * reaches Checks.fail. With size 0, both loops are skipped and the method returns.
     */
    fun cancelAllRequests(cause: CancellationException) {
        val requests = this.payload as ObjectVector
        val size = requests.size
        val calls = arrayOfNulls<SuspendedCall>(size)
        for (i in 0 until size) {
            calls[i] = (requests.content[i] as PendingRequest).continuation
        }
        for (i in 0 until size) {
            calls[i]!!.cancel(cause)
        }
        if (requests.size == 0) {
            return
        }
        Checks.fail("uncancelled requests present")
    }

    /**
     * writeByte2 and writeFloat2 append to the Parcel held in payload; writeSpan builds its
     * encoding from the two.
     */
    fun writeByte2(b2: Byte) {
        (this.payload as Parcel).writeByte(b2)
    }

    /**
     * Acts only when the insets differ from those last stored on the layout, so repeated identical
     * dispatches do no layout work. The insets are returned unchanged in every case.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val impl = insets.impl
        val coordinatorLayout = this.payload as CoordinatorLayout
        if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
            coordinatorLayout.mLastInsets = insets
            val drawStatusBar = insets.systemWindowTop() > 0
            coordinatorLayout.mDrawStatusBarBackground = drawStatusBar
            // The layout may skip drawing only when there is neither a status-bar background to
            // paint nor a view background.
            coordinatorLayout.setWillNotDraw(!drawStatusBar && coordinatorLayout.getBackground() == null)
            if (!impl.isConsumed()) {
                val childCount = coordinatorLayout.getChildCount()
                // The loop ends at the first child that fits system windows and has a behavior,
                // once the insets report themselves consumed.
                for (i in 0 until childCount) {
                    val childAt = coordinatorLayout.getChildAt(i)
                    val registry = ViewCompatState.registry
                    if (childAt.getFitsSystemWindows() && (childAt.getLayoutParams() as ChildLayoutParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                }
            }
            coordinatorLayout.requestLayout()
        }
        return insets
    }

    /**
     * Completes the session's pending joinApplication request with the outcome of task.
     */
    override fun onComplete(task: Task<*>) {
        CastSessionHost.finishRequest((payload as CastRequest).session as CastSessionHost, "joinApplication", task)
    }

    /**
     * Kind 12 treats obj as a list of file names to keep. Any other kind treats obj as a Bundle
     * and replaces the mapper's status-to-reason map with the one read from it.
     */
    override fun onSuccess(obj: Any?) {
        when (kind) {
            12 -> {
                val store = payload as SplitFileStore
                val list = obj as List<*>
                val version = store.source.versionCode()
                @Suppress("UNCHECKED_CAST")
                for (file in store.listFiles() as ArrayList<File>) {
                    // A file survives if its name is listed or if its version matches the current
                    // version code. For example, an unlisted file from an older version is
                    // deleted.
                    if (!list.contains(file.getName()) && SplitFileStore.versionOf(file) != version) {
                        SplitFileStore.delete(file)
                    }
                }
            }
            else -> {
                val mapper = payload as CastReasonMapper
                val bundle = obj as Bundle
                mapper.statusToReason = BundleUtil.readMap(bundle, "com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES")
            }
        }
    }

    fun writeFloat2(f2: Float) {
        (this.payload as Parcel).writeFloat(f2)
    }

    /**
     * Writes one type byte and then, unless the type is unspecified, the float value. Type 0
     * writes only byte 0. Type 4294967296 (1 shl 32) writes byte 1 followed by the value, and type
     * 8589934592 (2 shl 32) writes byte 2 followed by the value.
     */
    fun writeSpan(j: Long) {
        val type = TextUnits.typeOf(j)
        val unspecified = TextUnitTypes.equal(type, 0L)
        var code = 0
        if (!unspecified) {
            if (TextUnitTypes.equal(type, 4294967296L)) {
                code = 1
            } else if (TextUnitTypes.equal(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte2(code.toByte())
        if (!TextUnitTypes.equal(TextUnits.typeOf(j), 0L)) {
            writeFloat2(TextUnits.valueOf(j))
        }
    }

    /**
     * Two-level lookup on the kind-19 map: the descriptor selects an inner map, which is then
     * asked for key. A missing descriptor or a missing key both give null.
     */
    fun findCached(descriptor: TypeDescriptor, key: SchemaKey): Any? {
        val map = (payload as ConcurrentHashMap<*, *>).get(descriptor) as Map<*, *>?
        val value: Any?
        if (map != null) {
            value = map.get(key)
        } else {
            value = null
        }
        if (value == null) {
            return null
        }
        return value
    }

    /**
     * Resumes every pending continuation with Unit2.VALUE in index order, then clears the vector.
     * For size 0 the span is 0 to -1, the loop is skipped, and only clear runs.
     */
    fun resumeAll() {
        val requests = payload as ObjectVector
        val range: IntSpan = RangeUtil.until(0, requests.size)
        var i = range.first
        val last = range.last
        if (i <= last) {
            while (true) {
                (requests.content[i] as PendingRequest).continuation.resumeWith(Unit2.VALUE)
                if (i == last) {
                    break
                }
                i++
            }
        }
        requests.clear()
    }

    /**
     * The scanner screen starts only if obj reports the module as available and an activity in the
     * Play services package resolves for the scan action. Otherwise a module download is requested
     * the first time only, tracked by downloadRequested, and a failed task with code 200 is
     * returned. Both paths run under BarcodeScannerClient.lock and record the same two start
     * timestamps.
     */
    fun startBarcodeScan(obj: Any): Task<*> {
        val scanner = payload as BarcodeScannerClient
        val launchable: Int
        if ((obj as ModuleAvailability).available) {
            val packageManager = scanner.context.getApplicationContext().getPackageManager()
            if (Intent().setPackage("com.google.android.gms")
                    .setAction("com.google.android.gms.mlkit.ACTION_SCAN_BARCODE").resolveActivity(packageManager) != null) {
                launchable = 1
            } else {
                launchable = 0
            }
        } else {
            launchable = 0
        }
        val pending: TaskState
        synchronized(BarcodeScannerClient.lock) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val currentTimeMillis = System.currentTimeMillis()
            if (launchable != 0) {
                val current = BarcodeScannerClient.pendingScan
                // At most one scan is pending at a time: a previous scan's cancel-token task is
                // completed with null before the new pair is stored.
                val previous = current.getAndSet(null) as Pair<*, *>?
                if (previous != null) {
                    ((previous.second as CancelSource).token.task as TaskState).completeWith(null)
                }
                val cancelSource = CancelSource()
                val completion = CompletionSource(cancelSource.token)
                current.set(Pair(completion, cancelSource))
                val intent = Intent(scanner.context, GmsBarcodeScanningDelegateActivity::class.java)
                intent.putExtra("extra_supported_formats", 0)
                intent.putExtra("extra_allow_manual_input", false)
                intent.putExtra("extra_enable_auto_zoom", true)
                intent.setFlags(268435456)
                scanner.context.startActivity(intent)
                val task = completion.task
                // The listener receives the scanner and both start times taken under the lock.
                task.addListener(u7_2(scanner, elapsedRealtime, currentTimeMillis))
                return task
            }
            if (!BarcodeScannerClient.downloadRequested) {
                ModuleDownloader.requestDownload(scanner.context)
                BarcodeScannerClient.downloadRequested = true
            }
            scanner.logEvent(200, elapsedRealtime, currentTimeMillis)
            pending = TaskUtil.forException(ScannerException("Waiting for the Barcode UI module to be downloaded.", 200))
        }
        return pending
    }

    /**
     * Needs a BillingConnection payload. Sends the package name, the request name and a callback
     * binder to the override service, and recycles the parcel even if transact throws. Any
     * exception, including a missing service, is logged with codes 95 and 28 and answered with
     * callback.a(0). The returned label is the same whatever happens.
     */
    fun requestBillingOverride(callback: c4_2): String {
        val billing = payload as BillingConnection
        try {
            if (billing.overrideService == null) {
                throw NullPointerException()
            }
            val service = billing.overrideService
            val packageName = billing.context.getPackageName()
            val binder = OverrideCallback(callback)
            val stub: lc_2 = service as com.google.android.gms.internal.play_billing.e_2
            val parcel = stub.G5()
            parcel.writeString(packageName)
            parcel.writeString("QUERY_PRODUCT_DETAILS_ASYNC")
            val marker = com.google.android.gms.internal.play_billing.d_2.a
            parcel.writeStrongBinder(binder)
            try {
                stub.c.transact(1, parcel, null, 1)
            } finally {
                parcel.recycle()
            }
        } catch (e: Exception) {
            billing.logBillingError(95, 28, BillingResults.serviceError)
            com.google.android.gms.internal.play_billing.t_2.h("BillingClientTesting",
                "An error occurred while retrieving billing override.", e)
            callback.a(0)
        }
        return "billingOverrideService.getBillingOverride"
    }

    /**
     * Throws whatever f2_2.y builds as soon as any legacy listener is registered; otherwise only
     * callbacks of type 2 refresh their ControllerView.
     */
    fun dispatchEvents() {
        val notifier = payload as PlaybackNotifier
        val iterator = notifier.legacyListeners.iterator()
        if (iterator.hasNext()) {
            throw f2_2.y(iterator)
        }
        @Suppress("UNCHECKED_CAST")
        for (callback in notifier.callbacks as CopyOnWriteArrayList<CastCallback>) {
            when (callback.type) {
                2 -> {
                    (callback.target as ControllerView).update()
                }
                else -> {
                }
            }
        }
    }
}
