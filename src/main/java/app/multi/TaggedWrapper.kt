package app.multi

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import android.util.SparseArray
import android.view.View

import androidx.mediarouter.app.p_2
import androidx.work.impl.WorkDatabase

import com.google.android.gms.internal.ads.bd1
import com.google.android.gms.internal.ads.cf0
import com.google.android.gms.internal.ads.en_2
import com.google.android.gms.internal.ads.hc1
import com.google.android.gms.internal.ads.hl0
import com.google.android.gms.internal.ads.l0_2
import com.google.android.gms.internal.ads.mk0
import com.google.android.gms.internal.ads.nc_2
import com.google.android.gms.internal.ads.nn
import com.google.android.gms.internal.ads.pa0
import com.google.android.gms.internal.ads.qy
import com.google.android.gms.internal.ads.t8_2
import com.google.android.gms.internal.ads.u2_2
import com.google.android.gms.internal.ads.vg_2
import com.google.android.gms.internal.ads.vu0
import com.google.android.gms.internal.ads.y3_2
import com.google.android.gms.internal.ads.y90
import com.google.android.gms.internal.cast.c1
import com.google.android.gms.internal.cast.c2_2
import com.google.android.gms.internal.cast.v_2
import com.google.android.gms.tasks.Task
import com.monetization.ads.mediation.banner.f_2

import adlog.AdLogger
import buffer.TextBuffer
import callbacks.BitmapCallback
import callbacks.ImageFetcher
import callbacks.ProviderCallback
import castsettings.CastSettings
import checks.Checks
import connection.ConnectionManager
import database.Database
import database.DatabaseConfig
import database.JournalMode
import database.SqlQuery
import datetime.ParseHelpers
import datetime.ParseResult
import datetime.ParsedInstant
import delegate.OpenDelegate
import editing.EditCommand
import editing.EditorValue
import factory.SerializerFactory
import graphics.MatrixArrays
import graphics.PaintPool
import joins.JoinHelpers
import layout.MatrixCalculator
import layout.MatrixOps
import listeners.CompleteListener
import locking.FileLockGuard
import logging.EditLogFormatter
import mediacompat.ControllerImplApi21
import mediacompat.ControllerImplApi29
import mediacompat.PlaybackStateInfo
import mediacompat.SessionToken
import mediacompat.TransportControlsApi23
import mediacompat.TransportControlsApi24
import mediacompat.TransportControlsApi29
import mediation.AdLoadCallback
import network.ExecutorCall
import network.HttpResponse
import network.RequestCall
import network.RequestCallback
import parsing.ParseFailure
import player.MessageCallback
import player.MessageTarget
import routing.Route2Provider
import routing.Router
import routing.RouterParams
import runnables.UpdateTask
import serial.ValueSerializer
import serialization.CacheEntry
import serialization.SerializerCache
import sqlite.ConnectionOpener
import sqlite.DbConnection
import text.AnnotatedText
import text.TextRanges
import text.TextSpan
import transport.TransportControlsBase
import typeinfo.ClassRef
import app.util2.CursorUtils
import util.KClasses
import util.SqlExec

import `j$`.util.concurrent.ConcurrentHashMap

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class TaggedWrapper : t8_2, AdLoadCallback, vu0, hl0, CompleteListener, SerializerCache, ConnectionOpener,
    BitmapCallback, ParseResult, RequestCallback, MatrixCalculator {

    // Selects which of the combined roles this instance plays.
    @JvmField
    val tag: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor() {
        tag = 18
    }

    // Stores the two values in reverse order of the arguments.
    constructor(tag: Int, second: Any?, first: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    // The flag only tells this overload apart; the values are stored in argument order.
    constructor(tag: Int, first: Any?, second: Any?, flag: Boolean) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    constructor(context: Context?) {
        tag = 3
        this.second = context
        this.first = null
    }

    constructor(context: Context?, token: MediaSessionCompat.Token?) {
        tag = 1
        if (token == null) {
            throw IllegalArgumentException("sessionToken must not be null")
        }
        this.second = Collections.synchronizedSet(HashSet<Any?>())
        if (Build.VERSION.SDK_INT >= 29) {
            this.first = android.support.v4.media.session.i_2(context, token)
        } else {
            this.first = android.support.v4.media.session.h_2(context, token)
        }
    }

    constructor(context: Context?, token: SessionToken?) {
        tag = 17
        this.second = Collections.synchronizedSet(HashSet<Any?>())
        if (Build.VERSION.SDK_INT >= 29) {
            this.first = ControllerImplApi29(context, token)
        } else {
            this.first = ControllerImplApi21(context, token)
        }
    }

    constructor(ref: WorkDatabase) {
        tag = 0
        this.first = ref
        this.second = PreferenceInsertAdapter(ref)
    }

    constructor(ref: l0_2?) {
        tag = 2
        this.first = ref
        this.second = AtomicBoolean(false)
    }

    constructor(ref: mk0?) {
        tag = 9
        this.second = ref
    }

    constructor(ref: u2_2, other: SparseArray<*>) {
        tag = 10
        this.first = ref
        val from = ref.a
        val result = SparseArray<Any>(from.size())
        (0 until from.size()).forEach { index ->
            val key = ref.a(index)
            (other[key] as hc1)
                .let { first -> result.append(key, first) }
        }
        this.second = result
    }

    constructor(ref: SerializerFactory?) {
        tag = 12
        this.first = ref
        this.second = ConcurrentHashMap<Any, Any>()
    }

    constructor(target: MessageTarget?, looper: Looper?) {
        tag = 16
        this.second = target
        this.first = Handler(looper, MessageCallback(0, this))
    }

    constructor(path: String) {
        tag = 14
        this.first = "$path.lck"
    }

    constructor(error: String, input: String?) {
        tag = 19
        this.first = error
        this.second = input
    }

    constructor(config: ConnectionManager?, actual: ConnectionOpener) {
        tag = 13
        this.second = config
        this.first = actual
    }

    constructor(ref: FloatArray?) {
        tag = 22
        this.first = ref
        this.second = IntArray(2)
    }

    // Failures are deliberately ignored here.
    private fun ignoreFailure(cause: Throwable) {}

    @Suppress("KDocMissingDocumentation")
    override fun onResponse(call: RequestCall, response: HttpResponse) {
        (this.second as ExecutorCall)
            .callbackExecutor.execute(
                f_2(
                    this,
                    (this.first as RequestCallback),
                    response,
                    19,
                ),
            )
    }

    @Suppress("KDocMissingDocumentation")
    override fun openDatabase(
        fileName: String,
    ): DbConnection {
        val manager = this.second as ConnectionManager
        val name = if (fileName == ":memory:") {
            fileName
        } else {
            (manager.configuration as DatabaseConfig).context.getDatabasePath(
                fileName,
            ).absolutePath
        }
        val globalLocker = FileLockGuard(
            name,
            !manager.isConfigured && !manager.isInitializing &&
                name != ":memory:",
        )

        val gLock = globalLocker.threadLock
        gLock.lock()
        try {
            val fileLock = globalLocker.fileLock
            try {
                fileLock?.lockFile()
            } catch (cause: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + name +
                        "'. Was a proper path / name used in Room's database builder?",
                    cause,
                )
            }
            try {
                if (manager.isInitializing) {
                    throw IllegalStateException(
                        "Recursive database initialization detected. Did you try to use " +
                            "the database instance during initialization? " +
                            "Maybe in one of the callbacks?",
                    )
                }
                val instance = (this.first as ConnectionOpener).openDatabase(name)
                if (!manager.isConfigured) {
                    try {
                        manager.isInitializing = true
                        ConnectionManager.configureDatabase(manager, instance)
                    } finally {
                        manager.isInitializing = false
                    }
                } else {
                    if ((manager.configuration as DatabaseConfig).journalMode ==
                        JournalMode.WRITE_AHEAD_LOGGING
                    ) {
                        SqlExec.execute(
                            instance,
                            "PRAGMA synchronous = NORMAL",
                        )
                    } else {
                        SqlExec.execute(instance, "PRAGMA synchronous = FULL")
                    }
                    ConnectionManager.applyConnectionSettings(instance)
                    (manager.openDelegate as OpenDelegate).onOpen(
                        instance,
                    )
                }
                return instance
            } finally {
                // Releases the file lock taken above.
                if (fileLock != null) {
                    val channel = fileLock.second as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.second = null
                        }
                    }
                }
            }
        } finally {
            gLock.unlock()
        }
    }

    @Suppress("KDocMissingDocumentation")
    override fun c(result: Any?) {
        when (this.tag) {
            5 -> {
                val st = this.second as qy
                val key = this.first as String?
                val value = result as String?
                st.i.a(st.h.b(st.f, st.g, false, key, value, st.e()))
            }
            else -> {
                (result as y90).o = true
                (this.second as pa0).e.b(this.first as String?)
            }
        }
    }

    @Suppress("KDocMissingDocumentation")
    override fun getCachedProvider(
        returnComponentType: ClassRef,
    ): ValueSerializer {
        val cache = this.second as ConcurrentHashMap<Any, Any>
        val classKey = KClasses.javaClassOf(returnComponentType)
        var cached: Any? = cache.get(classKey)
        if (cached == null) {
            cached = CacheEntry(
                (this.first as SerializerFactory).invoke(returnComponentType) as ValueSerializer,
            )
            val existing = cache.putIfAbsent(classKey, cached)
            if (existing != null) {
                cached = existing
            }
        }
        return (cached as CacheEntry).serializer
    }

    @Suppress("KDocMissingDocumentation")
    override fun computeViewMatrix(
        child: View,
        array: FloatArray,
    ) {
        MatrixArrays.reset(array)
        this.transformToRoot(child, array)
    }

    @Suppress("KDocMissingDocumentation")
    fun applyEdits(
        edits: List<*>,
    ): EditorValue {
        var temp: TextSpan? = null
        var edit: EditCommand? = null
        try {
            val size = edits.size
            edit = null
            for (index in 0 until size) {
                edit = edits[index] as EditCommand
                edit.applyTo(this.second as y3_2)
            }
        } catch (ex: Exception) {
            val builder = StringBuilder()
            val length = ((this.second as y3_2).g as TextBuffer).length()
            val composition = (this.second as y3_2).c().toString()
            val buffer = this.second as y3_2
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length +
                    ", composition=" + composition +
                    ", selection=" + TextSpan.asString(TextRanges.pack(buffer.c, buffer.d)) + "):",
            )
            builder.append('\n')
            JoinHelpers.joinTo(edits, builder, EditLogFormatter(8, edit, this), 60)
            throw RuntimeException(builder.toString(), ex)
        }

        val buffer = this.second as y3_2
        val text = AnnotatedText((buffer.g as TextBuffer).toString())

        val current = this.second as y3_2
        val packed = TextRanges.pack(current.c, current.d)
        val selection = TextSpan(packed)

        if (!TextSpan.isReversed((this.first as EditorValue).selection)) {
            temp = selection
        }

        // A reversed selection keeps its direction.
        val finalSelection = temp?.packedValue
            ?: TextRanges.pack(TextSpan.end(packed), TextSpan.start(packed))

        val composition = (this.second as y3_2).c()

        val value = EditorValue(text, finalSelection, composition)

        this.first = value
        return value
    }

    @Suppress("KDocMissingDocumentation")
    override fun onBitmapLoaded(ref: Bitmap?) {
        val image = this.first as LoadedImage
        image.bitmap = ref
        val fetcher = this.second as ImageFetcher
        fetcher.result = image
        fetcher.deliver()
    }

    @Suppress("KDocMissingDocumentation")
    fun queryLongValue(name: String?): Long? {
        val s = SqlQuery.acquire(
            1,
            "SELECT long_value FROM Preference where `key`=?",
        )
        s.bindString(1, name)

        val db = this.first as Database
        db.assertThread()
        val cursor = CursorUtils.query(db, s, false)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) {
                cursor.getLong(0)
            } else {
                null
            }
        } finally {
            cursor.close()
            s.release()
        }
    }

    @Suppress("KDocMissingDocumentation")
    override fun i_5(): File {
        if (this.first as File? == null) {
            val path = this.second as Context
            this.first = File(path.cacheDir, "volley")
        }
        return this.first as File
    }

    @Suppress("KDocMissingDocumentation")
    override fun i() {
        val ad = this.first as cf0
        val info = this.second as vg_2
        val com = ad.c
        val obj = com.V3()
        nc_2.e(obj, info)
        com.E5(obj, 1)
    }

    @Suppress("KDocMissingDocumentation")
    fun getPlaybackStateCompat(): PlaybackStateInfo? {
        val impl = this.first as ControllerImplApi21
        val binder = impl.token.getExtraBinder()

        if (binder != null) {
            try {
                return binder.getPlaybackState()
            } catch (change: RemoteException) {
                Log.e("MediaControllerCompat", "Dead object in getPlaybackState.", change)
            } catch (e1: SecurityException) {
                Log.e("MediaControllerCompat", "Dead object in getPlaybackState.", e1)
            }
        }

        val playbackState = impl.mediaController.playbackState
        return if (playbackState != null) PlaybackStateInfo.fromPlaybackState(playbackState) else null
    }

    @Suppress("KDocMissingDocumentation")
    fun createTransportControls(): android.support.v4.media.session.l {
        val info = (this.first as android.support.v4.media.session.h_2)
            .a.transportControls
        val sdk = Build.VERSION.SDK_INT
        return if (sdk >= 29) {
            android.support.v4.media.session.o_2(info)
        } else if (sdk >= 24) {
            android.support.v4.media.session.n_2(info)
        } else {
            if (sdk >= 23) {
                android.support.v4.media.session.m_2(info)
            } else {
                android.support.v4.media.session.l(
                    info,
                )
            }
        }
    }

    @Suppress("KDocMissingDocumentation")
    fun createTransportControlsApi(): TransportControlsBase {
        val info = (this.first as ControllerImplApi21)
            .mediaController.transportControls
        val sdk = Build.VERSION.SDK_INT
        return if (sdk >= 29) {
            TransportControlsApi29(20, info)
        } else if (sdk >= 24) {
            TransportControlsApi24(20, info)
        } else {
            if (sdk >= 23) {
                TransportControlsApi23(20, info)
            } else {
                TransportControlsBase(
                    20,
                    info,
                )
            }
        }
    }

    @Suppress("KDocMissingDocumentation")
    fun runInTransaction(preference: Preference?) {
        val origin = this.first as Database
        origin.assertThread()
        origin.beginTransaction()
        try {
            (this.second as PreferenceInsertAdapter).insert(preference)
            origin.setTransactionSuccessful()
        } finally {
            origin.endTransaction()
        }
    }

    @Suppress("KDocMissingDocumentation")
    @Throws(IOException::class)
    fun lockFile() {
        val callback = this.first as String?
        if (this.second as FileChannel? == null) {
            try {
                val file = File(callback)
                val parentFile = file.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }

                val info = FileOutputStream(file).channel
                this.second = info
                info?.lock()
            } catch (ex: Throwable) {
                (this.second as FileChannel?)
                    ?.close()
                this.second = null
                throw IllegalStateException(
                    "Unable to lock file: '$callback'.",
                    ex,
                )
            }
        }
    }

    @Suppress("KDocMissingDocumentation")
    override fun onAdFailed(adError: v_2) {
        val info = this.first as en_2
        try {
            val className = (this.second as nn)
                .b.javaClass.canonicalName
            val code = adError.c
            val message = adError.e as String?

            AdLogger.logMessage(
                className + "failed to load mediation ad: ErrorCode = " + code +
                    ". ErrorMessage = " + message +
                    ". ErrorDomain = " + (adError.d as String?),
            )
            info.B2(adError.j())
            info.W0(code, message)
            info.w(code)
        } catch (ie: RemoteException) {
            AdLogger.logException("", ie)
        }
    }

    @Suppress("KDocMissingDocumentation")
    override fun onComplete(task: Task<*>) {
        val manager = this.first as com.google.android.gms.internal.cast.q_2
        val options = this.second as CastSettings
        val router = manager.d
        val logger = com.google.android.gms.internal.cast.q_2.i
        val moduleEnabled: Boolean
        if (task.f()) {
            val bundle = task.d() as Bundle?
            if (bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
                logger.debug("The module-to-client output switcher flag %s", "existed")
                moduleEnabled = bundle.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")
            } else {
                logger.debug("The module-to-client output switcher flag %s", "not existed")
                moduleEnabled = true
            }
        } else {
            moduleEnabled = true
        }
        val flags = arrayOf<Any?>(moduleEnabled, options.outputSwitcherEnabled)
        Log.i(
            logger.tag,
            logger.format("Set up output switcher flags: %b (from module), %b (from CastOptions)", *flags),
        )
        val sessionTransfer = moduleEnabled && options.outputSwitcherEnabled
        if (router != null) {
            val settings = manager.e
            if (settings != null) {
                val transferToLocal = settings.transferToLocalEnabled
                val inAppSwitcher = settings.inAppOutputSwitcherEnabled
                val builder = bd1(3)
                val sdk = Build.VERSION.SDK_INT
                builder.b = sdk >= 30
                if (sdk >= 30) {
                    builder.b = sessionTransfer
                }
                if (sdk >= 30) {
                    builder.d = transferToLocal
                }
                if (sdk >= 30) {
                    builder.c = inAppSwitcher
                }
                val params = RouterParams(builder)
                Router.checkCallingThread()
                val global = Router.getGlobalRouter()
                val oldParams = global.routerParams
                global.routerParams = params
                if (global.isMediaTransferEnabled()) {
                    if (global.route2Provider == null) {
                        val appContext = global.context
                        val callback = ProviderCallback(global)
                        val provider = Route2Provider(appContext, callback)
                        global.route2Provider = provider
                        global.addProvider(provider, true)
                        global.updateDiscoveryRequest()
                        val scheduler = global.updateScheduler
                        (scheduler.e as Handler).post(scheduler.i as UpdateTask)
                    }
                    if ((oldParams != null && oldParams.transferToLocalEnabled) != params.transferToLocalEnabled) {
                        val provider = global.route2Provider
                        provider.discoveryRequest = global.discoveryRequest
                        if (!provider.pendingDiscoveryUpdate) {
                            provider.pendingDiscoveryUpdate = true
                            provider.handler.sendEmptyMessage(2)
                        }
                    }
                } else {
                    val provider = global.route2Provider
                    if (provider != null) {
                        global.removeProvider(provider)
                        global.route2Provider = null
                        val scheduler = global.updateScheduler
                        (scheduler.e as Handler).post(scheduler.i as UpdateTask)
                    }
                }
                global.callbackDispatcher.post(769, params)
                val details = arrayOf<Any?>(manager.h, sessionTransfer, transferToLocal, inAppSwitcher)
                Log.i(
                    logger.tag,
                    logger.format(
                        "media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b",
                        *details,
                    ),
                )
                if (transferToLocal) {
                    // Reads the static field before the listener is created.
                    com.google.android.gms.internal.cast.p_2.c
                    val source = manager.g
                    Checks.checkNotNull(source)
                    val listener = com.google.android.gms.internal.cast.p_2(source)
                    Router.checkCallingThread()
                    Router.getGlobalRouter().transferListener = listener
                    c2_2.a(c1.CAST_TRANSFER_TO_LOCAL_ENABLED)
                }
            }
        }
    }

    @Suppress("KDocMissingDocumentation")
    override fun p(cause: Throwable) {
        when (this.tag) {
            5 -> {
                val st = this.second as qy
                val sink = st.i
                val builder = st.h
                val source = st.f
                val config = st.g
                val list = st.e()
                sink.a(builder.b(source, config, false, this.first as String?, null, list))
            }
            else -> return
        }
    }

    @Suppress("KDocMissingDocumentation")
    override fun onFailure(
        call: RequestCall,
        failure: Throwable,
    ) {
        (this.second as ExecutorCall)
            .callbackExecutor.execute(
                f_2(
                    this,
                    (this.first as RequestCallback),
                    failure,
                    20,
                ),
            )
    }

    fun registerCallback(callback: p_2?) {
        if (callback == null) {
            throw IllegalArgumentException("callback must not be null")
        }

        if (!(this.second as MutableSet<Any?>).add(callback)) {
            Log.w(
                "MediaControllerCompat",
                "the callback has already been registered",
            )
            return
        }
        val handler = Handler()
        callback.f(handler)
        val impl = this.first as android.support.v4.media.session.h_2
        impl.a.registerCallback(
            callback.a,
            handler,
        )
        synchronized(impl.b) {
            if (impl.e.c() != null) {
                val stub = android.support.v4.media.session.g_2(callback)
                impl.d.put(callback, stub)
                callback.c = stub
                try {
                    impl.e.c().C0(stub)
                    callback.e(13, null, null)
                } catch (ex: RemoteException) {
                    Log.e("MediaControllerCompat", "Dead object in registerCallback.", ex)
                }
            } else {
                callback.c = null
                impl.c.add(callback)
            }
        }
    }

    @Suppress("KDocMissingDocumentation")
    fun transformToRoot(
        child: View,
        array: FloatArray,
    ) {
        val matrix = this.first as FloatArray
        val parent = child.parent

        if (parent is View) {
            this.transformToRoot(
                parent,
                array,
            )

            val scrollX = -child.scrollX.toFloat()
            val scrollY = -child.scrollY.toFloat()
            MatrixArrays.reset(matrix)
            MatrixArrays.translate(scrollX, scrollY, matrix)
            MatrixOps.preTransform(array, matrix)

            val left = child.left.toFloat()
            val top = child.top.toFloat()
            MatrixArrays.reset(matrix)
            MatrixArrays.translate(left, top, matrix)
            MatrixOps.preTransform(array, matrix)
        } else {
            val location = this.second as IntArray
            child.getLocationInWindow(location)

            val scrollX = -child.scrollX.toFloat()
            val scrollY = -child.scrollY.toFloat()
            MatrixArrays.reset(matrix)
            MatrixArrays.translate(scrollX, scrollY, matrix)
            MatrixOps.preTransform(array, matrix)

            val x = location[0].toFloat()
            val y = location[1].toFloat()
            MatrixArrays.reset(matrix)
            MatrixArrays.translate(x, y, matrix)
            MatrixOps.preTransform(array, matrix)
        }

        val viewMatrix = child.matrix
        if (!viewMatrix.isIdentity) {
            PaintPool.setFrom(viewMatrix, matrix)
            MatrixOps.preTransform(array, matrix)
        }
    }

    fun unregisterCallback(callback: p_2?) {
        if (callback == null) {
            throw IllegalArgumentException("callback must not be null")
        }
        val callbacks = this.second as MutableSet<Any?>
        if (!callbacks.remove(callback)) {
            Log.w(
                "MediaControllerCompat",
                "the callback has never been registered",
            )
            return
        }
        try {
            (this.first as android.support.v4.media.session.h_2).b(
                callback,
            )
        } finally {
            callback.f(null)
        }
    }

    @Suppress("KDocMissingDocumentation")
    override fun toInstant(): ParsedInstant {
        val errorCode = this.first as String?
        throw ParseFailure(
            errorCode +
                " when parsing an Instant from \"" +
                ParseHelpers.truncateForMessage(64, this.second as String?) + '"'
        )
    }

    @Suppress("KDocMissingDocumentation")
    fun createExtractor(
        vararg args: Any?,
    ): com.google.android.gms.internal.ads.p0_2? {
        val atomicBoolean = this.second as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(atomicBoolean) {
            if (!(this.second as AtomicBoolean).get()) {
                try {
                    (this.first as l0_2).i_4()
                } catch (e: ClassNotFoundException) {
                    (this.second as AtomicBoolean).set(true)
                    null
                } catch (ex: Exception) {
                    throw RuntimeException(
                        "Error instantiating extension",
                        ex,
                    )
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            return constructor.newInstance(*args) as com.google.android.gms.internal.ads.p0_2
        } catch (ex: Exception) {
            throw IllegalStateException(
                "Unexpected error creating extractor",
                ex,
            )
        }
    }

    @Suppress("KDocMissingDocumentation")
    fun isSelected(
        key: Int,
    ): Boolean {
        return (this.first as u2_2)
            .a.get(
                key,
            )
    }
}
