/*
 * Sets up process-wide singletons once at startup and exposes them through the companion. onCreate
 * runs in a fixed order: lifecycle callbacks, executor and preferences, two HTTP clients, the
 * cache.db database, the image caches and global image loader, the crash handler, saved API
 * domains and client type, the VK services, an iTunes service, a second loader in initDataSource,
 * metrics, and the track cache. Companion fields are lateinit, so reading one before onCreate sets
 * it throws. Later steps read fields set by earlier ones, so the order cannot be shuffled freely.
 */
package ru.torsalia.garraro

import android.app.Application
import android.content.SharedPreferences
import android.util.Log

import api.vk.util.ClientCredentials
import api.vk.util.HexUtils
import api.vk.util.MarusyaConfig

import base.CrashHandler

import cache.AudioPool

import com.google.android.gms.internal.ads.cs

import app.util2.AppServices
import common.ITunes
import app.util2.JsonDnsSupport

import app.config.Settings

import converter.ModelConverterFactory
import converter.ResponseConverterFactory

import audiocache.AudioCacheHelper

import hl.e0_2

import id.h_2

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import itunes.ITunesService

import java.io.File
import java.text.MessageFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import network.HostInterceptor
import app.network.RequestInterceptor
import network.RetryInterceptor

import ru.torsalia.garraro.api.vk.model.AccountValidation
import ru.torsalia.garraro.api.vk.model.Audio
import ru.torsalia.garraro.api.vk.model.AudioCatalog
import ru.torsalia.garraro.api.vk.model.AudioUploadServer
import ru.torsalia.garraro.api.vk.model.Community
import ru.torsalia.garraro.api.vk.model.GetQrCode
import ru.torsalia.garraro.api.vk.model.GetVerificationMethods
import ru.torsalia.garraro.api.vk.model.Lyrics
import ru.torsalia.garraro.api.vk.model.Playlist
import ru.torsalia.garraro.api.vk.model.PlaylistPage
import ru.torsalia.garraro.api.vk.model.RefreshTokens
import ru.torsalia.garraro.api.vk.model.Section
import ru.torsalia.garraro.api.vk.model.SectionCatalog
import ru.torsalia.garraro.api.vk.model.SendOtp
import ru.torsalia.garraro.api.vk.model.SetQrCode
import ru.torsalia.garraro.api.vk.model.Snippet
import ru.torsalia.garraro.api.vk.model.TrendSearch
import ru.torsalia.garraro.api.vk.model.UploadUrl
import ru.torsalia.garraro.api.vk.model.User
import ru.torsalia.garraro.api.vk.model.UsersExchangeToken
import ru.torsalia.garraro.api.vk.service.AudioService
import ru.torsalia.garraro.api.vk.service.AuthService
import ru.torsalia.garraro.api.vk.service.CatalogService
import ru.torsalia.garraro.api.vk.service.EcosystemService
import ru.torsalia.garraro.api.vk.service.ExecutesService
import ru.torsalia.garraro.api.vk.service.FriendsService
import ru.torsalia.garraro.api.vk.service.GroupsService
import ru.torsalia.garraro.api.vk.service.PodcastService
import ru.torsalia.garraro.api.vk.service.StatusService
import ru.torsalia.garraro.api.vk.service.StoryService
import ru.torsalia.garraro.api.vk.service.UserService
import ru.torsalia.garraro.data.db.AppDatabase

open class AppContext : Application() {

    final override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(gf.d_2(gf.f_2()))
        // Set first because later steps, such as h_2(instance) and mc.n_2(instance, 24), read it.
        Companion.instance = this
        // Three fixed worker threads shared through the companion.
        Companion.executor = Executors.newFixedThreadPool(3)
        // packageName + "_preferences" is the file name Android uses for default shared
        // preferences.
        Companion.preferences = getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)
        iTunesClient = JsonDnsSupport.createClient(ArrayList())
        // Only the VK client gets interceptors, applied in list order. HostInterceptor receives
        // only the single host api.vk.ru. The iTunes client gets an empty list.
        vkClient = JsonDnsSupport.createClient(listOf(RequestInterceptor(0), RetryInterceptor(), HostInterceptor(Collections.singleton("api.vk.ru")), RequestInterceptor(2), RequestInterceptor(1)))
        val dbBuilder = ke.z9_2.a(this, AppDatabase::class.java, "cache.db")
        dbBuilder.i = true
        dbBuilder.p = false
        dbBuilder.q = true
        Companion.database = dbBuilder.b()
        // Must be assigned before the image loader block below, which reads it and rejects null.
        imageMemoryCache = h_2(instance)

        // image loader with a disk cache in "picasso-cache" and the shared memory cache
        val memoryCache = imageMemoryCache
        val imageBuilder = mc.n_2(instance, 24)
        val cacheDir = instance.applicationContext.cacheDir
        val file = File(cacheDir, "picasso-cache")
        if (!file.exists()) {
            file.mkdirs()
        }
        // The disk cache lives in the picasso-cache folder under the app cache dir, created just
        // above if missing.
        val downloader = hh.a_2(file, 103833600L)
        // These checks make a second setup of the same builder fail fast instead of silently
        // replacing the downloader or memory cache.
        if (imageBuilder.d != null) {
            throw IllegalStateException("Downloader already set.")
        }
        imageBuilder.d = downloader
        if (memoryCache == null) {
            throw IllegalArgumentException("Memory cache must not be null.")
        }
        if (imageBuilder.f != null) {
            throw IllegalStateException("Memory cache already set.")
        }
        imageBuilder.f = memoryCache
        val picasso = imageBuilder.t()
        // The global loader is published under a class lock. If one already exists, startup throws
        // rather than replacing it.
        synchronized(kh.t_2::class.java) {
            if (kh.t_2.k != null) {
                throw IllegalStateException("Singleton instance already exists.")
            }
            kh.t_2.k = picasso
        }

        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // CrashHandler receives the previously installed default handler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(handler))

        val preferences = Settings.prefs
        // token receives the API domain preference and deviceId the OAuth domain preference, with
        // .ru defaults.
        HexUtils.token = preferences.getString("api_domain", "api.vk.ru")
        HexUtils.deviceId = preferences.getString("oauth_domain", "oauth.vk.ru")

        // saved .com domains are moved to the .ru ones
        if ("api.vk.com" == HexUtils.token) {
            HexUtils.token = "api.vk.ru"
            Settings.saveValue("api.vk.ru", "api_domain")
        }
        if ("oauth.vk.com" == HexUtils.deviceId) {
            HexUtils.deviceId = "oauth.vk.ru"
            Settings.saveValue("oauth.vk.ru", "oauth_domain")
        }

        Log.d("VKApi", "API URL: " + HexUtils.token + " | OAUTH URL: " + HexUtils.deviceId)
        // Applies the stored client type, defaulting to "official"; unknown values leave
        // HexUtils.session as it was.
        applyApiApp(preferences.getString("api_app", "official")!!)

        // Must run after the domain migration above, because initServices builds its URL from
        // HexUtils.token.
        initServices()

        // Built like the VK API in initServices but with the plain iTunes client and a single
        // ModelConverterFactory.
        val retrofit = cs(15)
        retrofit.h("https://itunes.apple.com/")
        val client = iTunesClient
        Objects.requireNonNull(client, "client == null")
        retrofit.c = client
        (retrofit.e as ArrayList<Any?>).add(ModelConverterFactory())
        ITunes.service = retrofit.i().u(ITunesService::class.java)

        // Must run after ITunes.service is set on the line above, because its interceptor receives
        // that service.
        initDataSource()
        val apiKey = "YOUR_APPMETRICA_API_KEY"
        // withSessionTimeout takes seconds, so a metrics session ends after 60 idle seconds.
        val builder = AppMetricaConfig.newConfigBuilder(apiKey).withSessionTimeout(60).build()
        AppMetrica.activate(applicationContext, builder)
        AppMetrica.enableActivityAutoTracking(this)
        // Assigned last. Code reading cache or musicCache before onCreate finishes gets an
        // uninitialized lateinit error.
        musicCache = AudioPool(AudioCacheHelper.getCacheDir())
    }

    companion object {

        /**
         * Volatile so a value set on the main thread in onCreate is visible to worker threads.
         */
        @Volatile lateinit var instance: AppContext
        @Volatile lateinit var vkClient: e0_2
        @Volatile lateinit var executor: ExecutorService
        @Volatile lateinit var preferences: SharedPreferences

        @Volatile lateinit var iTunesClient: e0_2
        @Volatile lateinit var database: AppDatabase
        @Volatile lateinit var imageMemoryCache: h_2
        @Volatile lateinit var musicCache: AudioPool

        /** The application context. */
        val context: android.content.Context get() = instance

        /** The plain HTTP client (DNS over HTTPS, no VK interceptors), for downloads and config. */
        val httpClient: e0_2 get() = iTunesClient

        /** The track cache (the same object as musicCache). */
        val cache: AudioPool get() = musicCache

        /** The image caches; memoryCache is Picasso's shared memory cache. */
        val imageCache: ImageCaches get() = ImageCaches(imageMemoryCache)

        /**
         * A new wrapper is created on every imageCache access; it only holds the shared
         * imageMemoryCache.
         */
        class ImageCaches(val memoryCache: h_2)

        /** Stores the chosen API client ("kate", "official", "marusya") and switches to it. */
        @JvmStatic
        fun setClientType(type: String) {
            Settings.apiClient = type
            applyApiApp(type)
        }

        /**
         * Maps a stored client name to a session object. Example: "kate" gives
         * ClientCredentials(0) and "marusya" gives MarusyaConfig(1). Any other string changes
         * nothing.
         */
        @JvmStatic
        fun applyApiApp(appName: String) {
            when (appName) {
                "kate" -> HexUtils.session = ClientCredentials(0)
                "official" -> HexUtils.session = ClientCredentials(1)
                "marusya" -> HexUtils.session = MarusyaConfig(1)
            }
        }

        /**
         * Builds a client whose only interceptor is a RetryInterceptor(3, ...) carrying a callback
         * that sets favorite = true on each track it receives. It then publishes the loader built
         * from that client to ta.a_2.b under a class lock. Calling it again replaces the published
         * loader.
         */
        @JvmStatic
        fun initDataSource() {
            val favoriteDao = database.getFavoriteDao()
            val objects = ArrayList<okhttp3.Interceptor>(1)
            objects.add(RetryInterceptor(3, lb.x1_2(favoriteDao, ITunes.service) { _, track ->
                track.favorite = true
            }))
            // The list is wrapped as unmodifiable, then copied into a new ArrayList before being
            // handed to createClient.
            val unmodifiableInterceptors = Collections.unmodifiableList(objects)

            val delegate = JsonDnsSupport.createClient(ArrayList(unmodifiableInterceptors))
            var okClientWrapper = cs(instance)
            okClientWrapper.e = lazyOf(delegate)
            val imageLoader = okClientWrapper.j()
            synchronized(ta.a_2::class.java) {
                ta.a_2.b = imageLoader
            }
        }

        /**
         * Reads HexUtils.token and vkClient on each call. Calling it again after the API domain
         * changes rebuilds every AppServices entry against the new domain.
         */
        @JvmStatic
        fun initServices() {
            var builder = cs(15)
            builder.h(MessageFormat.format("https://{0}/method/", HexUtils.token))
            val client = vkClient
            Objects.requireNonNull(client, "client == null")
            builder.c = client
            (builder.e as ArrayList<Any?>).add(ResponseConverterFactory(0))
            (builder.e as ArrayList<Any?>).add(ResponseConverterFactory(1))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(Audio::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(User::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(Community::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(Playlist::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(Lyrics::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(TrendSearch::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(PlaylistPage::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(Snippet::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(AudioCatalog::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(Section::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(SectionCatalog::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(UploadUrl::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(AudioUploadServer::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(AccountValidation::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(SendOtp::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(SetQrCode::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(GetQrCode::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(UsersExchangeToken::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(RefreshTokens::class.java))
            (builder.e as ArrayList<Any?>).add(ModelConverterFactory(GetVerificationMethods::class.java))

            // One built instance produces all eleven VK services below, so they share the client,
            // URL and converter list.
            var vkApi = builder.i()
            AppServices.audioService = vkApi.u(AudioService::class.java)
            AppServices.catalogService = vkApi.u(CatalogService::class.java)
            AppServices.authService = vkApi.u(AuthService::class.java)
            AppServices.ecosystemService = vkApi.u(EcosystemService::class.java)
            AppServices.userService = vkApi.u(UserService::class.java)
            AppServices.friendsService = vkApi.u(FriendsService::class.java)
            AppServices.groupsService = vkApi.u(GroupsService::class.java)
            AppServices.podcastService = vkApi.u(PodcastService::class.java)
            AppServices.executesService = vkApi.u(ExecutesService::class.java)
            AppServices.statusService = vkApi.u(StatusService::class.java)
            AppServices.storyService = vkApi.u(StoryService::class.java)
        }
    }
}
