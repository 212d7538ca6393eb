/*
 * Runs music playback as an Android service. The static startPlayback puts a copy of the song list
 * into MemoryStorage under "songs" and starts the service with "position" and "shuffle" extras.
 * onCreate builds the player, media session, notification and cache-backed data sources through
 * initialize. onStartCommand then reads the stored list, turns each Song into a media item and
 * loads it, or only toggles or seeks when the same list is already queued. The service itself is
 * the player's k2_2 callback object: errors, shuffle and repeat changes and track changes come
 * back here to persist settings, start cache downloads and set broadcast status. songs, queue and
 * the player's window index share one index space.
 */
package ru.torsalia.garraro.service;

import a8.d_2;

import account.Account;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.Surface;
import android.widget.Toast;

import androidx.appcompat.app.j0_2;
import androidx.appcompat.widget.z3_2;

import audio.AudioCache;
import audio.Song;

import b6.x_2;

import b8.l_2;

import cache.CacheHolder;

import com.google.android.exoplayer2.metadata.Metadata;

import e0.n0_2;

import g3.v_2;

import gh.j_2;

import io.appmetrica.analytics.AppMetrica;

import j$.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import k1.u_2;

import m9.r_2;

import n9.w_2;
import n9.z_2;

import nd.g0_2;
import nd.y_2;

import network.AgentSettings;
import network.UserAgents;

import notification.SongDescriptionAdapter;

import o9.f_2;

import p9.d0_2;
import p9.e0_2;
import p9.h0_2;
import p9.p_2;

import playback.BroadcastCallback;
import playback.CacheDownloadLauncher;
import playback.CoverTarget;
import playback.PlaybackAnalyticsListener;
import playback.PlayerBinder;
import playback.PreferenceListener;
import playback.SongQueueNavigator;

import ru.torsalia.garraro.AppContext;
import ru.torsalia.garraro.R;
import ru.torsalia.garraro.api.vk.service.ApiService;
import ru.torsalia.garraro.data.db.entity.AudioEntity;

import storage.MemoryStorage;
import storage.Settings;

import t5.i0_2;

import t7.a0_2;
import t7.b3_2;
import t7.d3_2;
import t7.e2_2;
import t7.f2_2;
import t7.g2_2;
import t7.i2_2;
import t7.j2_2;
import t7.k0_2;
import t7.k2_2;
import t7.l2_2;
import t7.m1_2;
import t7.m2_2;
import t7.n1_2;
import t7.o1_2;
import t7.q_2;
import t7.r0_2;
import t7.t_2;
import t7.z0_2;

import v7.e_2;

import w8.m_2;

public class AudioPlayerService extends Service implements k2_2 {

    /**
     * Player that the notification manager and session connector are bound to. It is null before
     * initialize and after releasePlayer, and initialize returns early while it is set. Most
     * methods below cast it to k0_2 or t7.g_2 without a null check, so they need initialize to
     * have run.
     */
    public m2_2 currentPlayer;
    /**
     * After initialize this holds the same object as currentPlayer; releasePlayer runs its
     * teardown through this field and nulls it, so a second release skips that part.
     */
    public k0_2 exoPlayer;
    public x_2 mediaSession;
    public d_2 mediaSessionConnector;
    public r_2 playerNotificationManager;

    public final static String packageName = AppContext.context.getPackageName();
    /**
     * One channel id, built from the package name, serves both the early foreground notification
     * and the player notification, so both appear under the same channel.
     */
    public final static String playbackChannelId = AppContext.context.getPackageName() + ".playback";

    // Cache
    public AudioCache cacheManager;

    /**
     * The same binder instance is returned from every onBind call.
     */
    public final PlayerBinder binder = new PlayerBinder(this);
    /**
     * Last list taken from MemoryStorage. Its indices must match queue and the player's window
     * index, because getCurrentSong, onTracksChanged and the cover lookup in onStartCommand index
     * into it with those values.
     */
    public List<Song> songs = new ArrayList<>();

    /**
     * The list travels through MemoryStorage rather than the intent, and onStartCommand stops the
     * service when that key is missing. The list is copied here, so later changes to the caller's
     * list do not reach the service.
     */
    public static void startPlayback(ContextWrapper context, List<Song> songs, int position, boolean shuffle) {
        final Intent intent = new Intent(context, AudioPlayerService.class);
        intent.putExtra("position", position);
        intent.putExtra("shuffle", shuffle);
        MemoryStorage.put(new ArrayList<>(songs), "songs");
        // On the branch that uses startForegroundService, the service must post a foreground
        // notification soon after starting; initialize does this in its own branch, and only when
        // a song list is already stored.
        if (h0_2.a >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Builds the whole playback stack once: channel, optional foreground notification, cached HTTP
     * data sources, the player with its attributes and settings, the media session and
     * notification, and the queue navigator. The early return makes repeated calls harmless while
     * a player exists; onPlayerError relies on releasePlayer nulling currentPlayer first so this
     * can build a fresh one.
     */
    public final void initialize() {
        // Check if already initialized
        if (currentPlayer != null) return;
        // The channel is first created with the app name; the later createNotificationChannel call
        // with the same id and playback_channel_name updates that channel's name, as Android does
        // for an existing id.
        if (Build.VERSION.SDK_INT >= 26) {
            u_2.o();
            final String name = getString(R.string.app_name);
            final NotificationChannel channel = t7.c_2.d(playbackChannelId, name);
            NotificationManager mgr = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
            mgr.createNotificationChannel(channel);
        }
        // Android 10+
        if (h0_2.a >= 29) {
            // The placeholder notification is posted only when startPlayback has already stored
            // songs, so a service created just by binding does not go foreground here.
            List song = (List) MemoryStorage.DATA.get("songs");
            if (song != null && song.size() > 0) {
                v_2 builder = new v_2(this, playbackChannelId);
                builder.B.icon = R.drawable.ic_vec_round_audiotrack;
                builder.i = -2;
                builder.u = "service";
                builder.c(2, true);
                builder.f = v_2.b("Музыка скоро начнется...");
                builder.e = v_2.b(getString(R.string.app_name));
                // Id 101000 is also the notification id passed to r_2 below, so the player
                // notification replaces this placeholder rather than adding a second one.
                startForeground(101000, builder.a());
            }
        }
        // Shared audio cache; toMediaItem asks it for an already downloaded mp3 before falling
        // back to the song's own source.
        cacheManager = AppContext.audioCache;
        // Http source
        final w_2 httpFactory = new w_2();
        AgentSettings networkByCache = AgentSettings.INSTANCE;
        int agentCache = networkByCache.type;
        String agent;
        // AgentSettings type 0 selects UserAgents.DEFAULT; any other value, including unexpected
        // ones, selects UserAgents.ALTERNATIVE.
        switch (agentCache) {
            case 0:
                agent = UserAgents.DEFAULT;
                break;
            default:
                agent = UserAgents.ALTERNATIVE;
                break;
        }
        httpFactory.b = agent;
        httpFactory.d = 0;
        httpFactory.c = 0;

        final n9.u_2 dataSourceFactory = new n9.u_2(AppContext.context, httpFactory);

        final f_2 upstreamFactory = new f_2();
        upstreamFactory.b = new z_2();
        // Shared cache of recently played audio, created once per process
        final o9.u_2 recentCache;
        // The lock on CacheHolder.class ensures two services creating the cache at once still
        // share one instance. The folder is per user, for example userId 42 gives <external
        // cache>/user_42/recent-audio-cache.
        synchronized (CacheHolder.class) {
            if (CacheHolder.recentCache == null) {
                final File cacheDir = new File(new File(AppContext.context.getExternalCacheDir(),
                        "user_" + Settings.INSTANCE.userId()), "recent-audio-cache");
                CacheHolder.recentCache = new o9.u_2(cacheDir, new o9.r_2(), CacheHolder.databaseProvider());
            }
            recentCache = CacheHolder.recentCache;
        }
        // The upstream factory combines the shared recent cache with the HTTP-backed data source
        // factory built above, so played audio can be served from that cache.
        upstreamFactory.a = recentCache;
        upstreamFactory.c = dataSourceFactory;
        upstreamFactory.d = 2;

        final e_2 attributes = new e_2(2, 0, 1, 1, 0);

        final t7.w_2 playerBuilder = new t7.w_2(this, new q_2(this));
        i0_2.y(!playerBuilder.t);
        playerBuilder.s = false;
        final l9.q_2 trackSelector = new l9.q_2(this);
        i0_2.y(!playerBuilder.t);
        playerBuilder.e = new t_2(0, trackSelector);
        final m_2 mediaSourceFactory = new m_2(upstreamFactory, new l_2());
        i0_2.y(!playerBuilder.t);
        playerBuilder.d = new t_2(1, mediaSourceFactory);
        i0_2.y(!playerBuilder.t);
        playerBuilder.t = true;
        final k0_2 player = new k0_2(playerBuilder);

        player.j0();
        final z3_2 lockManager = player.C;
        player.B.e(true);
        lockManager.e(true);
        player.j0();
        if (!player.e0) {
            player.z.d(true);
        }
        // Apply audio attributes
        player.j0();
        if (!player.e0) {
            // Attributes are stored and sent on as event 20 only when they differ from the
            // player's current Y value. Focus handling below still runs either way.
            final boolean sameAttributes = h0_2.a(player.Y, attributes);
            final a3.e_2 listeners = player.l;
            if (!sameAttributes) {
                player.Y = attributes;
                player.V(1, 3, attributes);
                listeners.j(20, new e.b_2(11, attributes));
            }
            final t7.f_2 focusManager = player.A;
            focusManager.c(attributes);
            player.h.b(attributes);
            final boolean playWhenReady = player.J();
            final int focusResult = focusManager.e(player.K(), playWhenReady);
            // The middle argument is 2 only when playback is wanted and focus returned something
            // other than 1. For example, playWhenReady true with focusResult 0 gives 2;
            // playWhenReady false gives 1 whatever the focus result.
            player.g0(focusResult, playWhenReady && focusResult != 1 ? 2 : 1, playWhenReady);
            listeners.g();
        }
        // The service, which implements k2_2, is handed to player.l here; the callback methods at
        // the end of the class are the k2_2 implementation.
        player.l.a(this);

        final Settings settings = Settings.INSTANCE;
        final j_2[] properties = Settings.PROPERTIES;
        // Skip-silence comes from Settings property 13 and is pushed to the player, with event 23,
        // only when it differs from the player's a0 value.
        final boolean skipSilence = (Boolean) Settings.skipSilenceDelegate.a(settings, properties[13]);
        player.j0();
        if (player.a0 != skipSilence) {
            player.a0 = skipSilence;
            player.V(1, 9, skipSilence);
            player.l.l(23, new a0_2(skipSilence, 0));
        }
        // The boolean from Settings property 8 becomes 1 or 0 and is sent as the first argument of
        // message 24 on the player's internal handler.
        final int playerOption = ((Boolean) Settings.playerOptionDelegate.a(settings, properties[8])) ? 1 : 0;
        player.j0();
        final e0_2 internalHandler = player.k.i;
        final d0_2 message = e0_2.b();
        message.a = internalHandler.a.obtainMessage(24, playerOption, 0);
        message.b();
        for (t7.h0_2 listener : (CopyOnWriteArraySet<t7.h0_2>) player.m) {
            listener.getClass();
        }
        // A PlaybackAnalyticsListener is added to the player's analytics collector, so it receives
        // the player's analytics events alongside this service.
        final PlaybackAnalyticsListener analyticsListener = new PlaybackAnalyticsListener();
        final u7.m_2 analyticsCollector = (u7.m_2) player.r;
        analyticsCollector.g.a(analyticsListener);

        this.exoPlayer = player;
        this.mediaSession = new x_2(this, packageName);
        // The session is created under the package name and switched with V(true) before its token
        // is given to the notification manager below.
        this.mediaSession.V(true);

        final SongDescriptionAdapter descriptionAdapter = new SongDescriptionAdapter(this);
        final androidx.fragment.app.x_2 notificationListener = new androidx.fragment.app.x_2(this);
        if (h0_2.a >= 26) {
            NotificationManager mgr = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
            u_2.o();
            mgr.createNotificationChannel(u_2.d(playbackChannelId,
                    getString(R.string.playback_channel_name), 2));
        }

        this.playerNotificationManager = new r_2(this, playbackChannelId, 101000, descriptionAdapter, notificationListener,
                /* smallIconResourceId= */ R.drawable.exo_notification_small_icon,
                /* playActionIconResourceId= */ R.drawable.exo_notification_play,
                /* pauseActionIconResourceId= */ R.drawable.exo_notification_pause,
                /* stopActionIconResourceId= */ R.drawable.exo_notification_stop,
                /* rewindActionIconResourceId= */ R.drawable.exo_notification_rewind,
                /* fastForwardActionIconResourceId= */ R.drawable.exo_notification_fastforward,
                /* previousActionIconResourceId= */ R.drawable.exo_notification_previous,
                /* nextActionIconResourceId= */ R.drawable.exo_notification_next);
        // Each of these blocks changes one notification setting and calls b() only when the value
        // really differs, so the notification is rebuilt only after actual changes.
        if (playerNotificationManager.D != R.drawable.ic_vec_round_audiotrack) {
            playerNotificationManager.D = R.drawable.ic_vec_round_audiotrack;
            playerNotificationManager.b();
        }
        if (playerNotificationManager.z) {
            playerNotificationManager.z = false;
            playerNotificationManager.b();
        }
        if (playerNotificationManager.y) {
            playerNotificationManager.y = false;
            playerNotificationManager.b();
        }
        if (!playerNotificationManager.x) {
            playerNotificationManager.x = true;
            playerNotificationManager.b();
        }
        if (!playerNotificationManager.w) {
            playerNotificationManager.w = true;
            playerNotificationManager.b();
        }
        final MediaSessionCompat$Token token = mediaSession.A();
        // The session token is compared with h0_2.a before it is assigned, so b() runs only when
        // the token is new.
        if (!h0_2.a(playerNotificationManager.t, token)) {
            playerNotificationManager.t = token;
            playerNotificationManager.b();
        }
        if (playerNotificationManager.F != 1) {
            playerNotificationManager.F = 1;
            playerNotificationManager.b();
        }

        mediaSessionConnector = new d_2(mediaSession);
        SongQueueNavigator mediafactory = new SongQueueNavigator(this, mediaSession);
        // Replace the queue navigator among the command receivers
        final a8.e_2 oldNavigator = mediaSessionConnector.j;
        if (oldNavigator != mediafactory) {
            final ArrayList receivers = mediaSessionConnector.d;
            if (oldNavigator != null) {
                receivers.remove(oldNavigator);
            }
            mediaSessionConnector.j = mediafactory;
            if (!receivers.contains(mediafactory)) {
                receivers.add(mediafactory);
            }
        }

        final k0_2 newPlayer = exoPlayer;
        boolean playWhenReady = false;
        int currentWindowIndex = -1;
        // Default start position passed to setQueue when no position is taken from a previous
        // player.
        long position = -9223372036854775807L;
        // When a different player was bound before, its state is carried over. If its state is not
        // 4, the window index is taken from it, but this.position wins when they differ, and in
        // that case the playback time stays at the default. If the window matches, playback
        // resumes from the old player's currentPosition.
        if (currentPlayer != newPlayer) {
            // Save state from the previous player (if any)
            if (currentPlayer != null) {
                k0_2 oldExoPlayer = (k0_2) currentPlayer;
                int playbackState = oldExoPlayer.K();
                if (playbackState != 4) {
                    final long currentPosition = oldExoPlayer.D();
                    playWhenReady = oldExoPlayer.J();
                    currentWindowIndex = oldExoPlayer.B();
                    if (currentWindowIndex != this.position) {
                        currentWindowIndex = this.position;
                    } else {
                        position = currentPosition;
                    }
                } else {
                    currentWindowIndex = -1;
                }
                oldExoPlayer.d0();
                ((t7.g_2) currentPlayer).a();
            }
            currentPlayer = newPlayer;

            // Media session connector (control playback)
            playerNotificationManager.c(newPlayer);
            mediaSessionConnector.e(currentPlayer);

            // The queue is reloaded here only when items already exist. After releasePlayer the
            // queue is empty, so loading is left to onStartCommand.
            if (!queue.isEmpty()) {
                setQueue(queue, currentWindowIndex, position, playWhenReady);
            }
        }
    }

    /**
     * Media items built from songs in the same order. Instance fields are set up at construction,
     * so this list exists before onCreate calls initialize, even though it is declared after that
     * method.
     */
    public final ArrayList<m1_2> queue = new ArrayList<>();

    /**
     * Tears down in a fixed order. The session is released and the connector detached from the
     * player first, then the player itself is released. Finally both player fields are cleared,
     * the notification is unbound, the queue is emptied and "songs" is removed from MemoryStorage,
     * so a later onStartCommand without a new startPlayback stops the service.
     */
    public final void releasePlayer() {
        if (mediaSession != null) {
            mediaSession.U();
            mediaSessionConnector.e(null);
            mediaSession = null;
            mediaSessionConnector = null;
        }

        if (exoPlayer != null) {
            final k0_2 player = exoPlayer;
            // The log line holds the player's identity hash in hex, a library tag, h0_2.e and the
            // module string read from r0_2.b under a lock on r0_2.class.
            StringBuilder sb = new StringBuilder("Release ");
            sb.append(Integer.toHexString(System.identityHashCode(player)));
            sb.append(" [ExoPlayerLib/2.19.1] [");
            sb.append(h0_2.e);
            sb.append("] [");
            HashSet<String> hashSet = r0_2.a;
            String registeredModules;
            synchronized (r0_2.class) {
                registeredModules = r0_2.b;
            }
            sb.append(registeredModules);
            sb.append("]");
            p_2.e("ExoPlayerImpl", sb.toString());
            player.j0();
            if (h0_2.a < 21) {
                final AudioTrack audioTrack = player.O;
                if (audioTrack != null) {
                    audioTrack.release();
                    player.O = null;
                }
            }
            // The flag passed to player.z, B and C is reversed here compared with the true values
            // set in initialize.
            player.z.d(false);
            player.B.f(false);
            player.C.f(false);
            t7.f_2 focusManager = player.A;
            focusManager.c = null;
            focusManager.a();
            if (!player.k.z()) {
                player.l.l(10, new n0_2(27));
            }
            player.l.k();
            player.i.a.removeCallbacksAndMessages(null);
            n9.e_2 bandwidthMeter = player.t;
            u7.a_2 analyticsCollector = player.r;
            ((n9.t_2) bandwidthMeter).b.C(analyticsCollector);
            // player.h0 is replaced step by step: first copied with a() when its o flag is set,
            // then g(1), then b(...) with its own b value, before its p and q fields are set.
            f2_2 playbackInfo = player.h0;
            if (playbackInfo.o) {
                player.h0 = playbackInfo.a();
            }
            f2_2 idleInfo = player.h0.g(1);
            player.h0 = idleInfo;
            f2_2 resetInfo = idleInfo.b(idleInfo.b);
            player.h0 = resetInfo;
            resetInfo.p = resetInfo.r;
            player.h0.q = 0L;
            u7.m_2 collector = (u7.m_2) player.r;
            e0_2 collectorHandler = collector.i;
            i0_2.A(collectorHandler);
            collectorHandler.c(new d.l_2(19, collector));
            player.h.a();
            player.U();
            Surface surface = player.Q;
            if (surface != null) {
                surface.release();
                player.Q = null;
            }
            // e0 is the flag initialize checks before applying attributes, so once it is set those
            // blocks skip this player object.
            player.b0 = b9.d_2.d;
            player.e0 = true;
            exoPlayer = null;
        }
        currentPlayer = null;
        // This runs even when exoPlayer was already null, so calling releasePlayer twice still
        // resets currentPlayer and the notification binding.
        playerNotificationManager.c(null);

        queue.clear();

        MemoryStorage.DATA.remove("songs");
    }

    /**
     * Does nothing unless the account is authorized and the current media item's bundle holds an
     * "entity"; toMediaItem adds that bundle only for AudioEntity songs. With broadcast true the
     * id sent is "<ownerId>_<id>", so owner 15 and audio 300 give "15_300"; with false the
     * overload without an id is called.
     */
    public final void setBroadcastState(boolean broadcast) {
        if (!Account.isAuthorized()) return;
        if (currentPlayer != null) {
            if (((t7.g_2) currentPlayer).c() == null) return;
            Bundle bundle = ((t7.g_2) currentPlayer).c().f.I;
            if (bundle == null) return;
            AudioEntity audio = bundle.getParcelable("entity");
            if (audio == null) return;
            BroadcastCallback callback = new BroadcastCallback();
            if (broadcast) {
                ApiService.audios.setBroadcast(audio.getOwnerId() + "_" + audio.id(),
                        callback);
            } else ApiService.audios.setBroadcast(callback);
        }
    }

    /**
     * Maps the player's window index to songs. Index -1 or an index past the list gives null; for
     * example, index 5 with 3 songs returns null.
     */
    public final Song getCurrentSong() {
        if (currentPlayer == null) return null;
        final int index = ((k0_2) currentPlayer).B();
        if (index == -1) return null;
        if (index >= songs.size()) return null;
        return songs.get(index);
    }

    /**
     * Builds a media item whose source is chosen in priority order. First comes a cached mp3 for
     * an AudioEntity, then a local file when sourceType is 0, then the source string parsed as a
     * URI. Title, owner and an optional cover URI go into the metadata, and the song and its
     * cacheKey are attached to the item.
     */
    public final m1_2 toMediaItem(Song song) {
        final String cover = song.cover(1);
        final n1_2 metadata = new n1_2();
        metadata.a = song.title();
        metadata.b = song.owner();
        if (cover != null) {
            metadata.l = Uri.parse(cover);
        }
        Uri source = null;
        if (song instanceof AudioEntity) {
            final Bundle bundle = new Bundle();
            final AudioEntity entity = (AudioEntity) song;
            bundle.putParcelable("entity", entity);
            metadata.G = bundle;
            final File cache = cacheManager.getFile(entity.cacheKey(), "mp3");
            // A zero-length cache file is ignored, so an empty download never replaces the song's
            // real source.
            if (cache.exists() && cache.length() > 0) {
                source = Uri.fromFile(cache);
            }
        }
        if (source == null) {
            // Source type 0 is a local file
            source = (song.sourceType() == 0)
                    ?
                    Uri.fromFile(new File(song.source()))
                    : Uri.parse(song.source());
        }
        final z0_2 item = new z0_2(0);
        item.e = source;
        item.k = song;
        item.l = metadata.a();
        item.d = song.cacheKey();
        return item.a();
    }

    /**
     * Turns the items into sources with u, loads them at the given window index and position, sets
     * play-when-ready and calls Q. currentPlayer must be non-null, since it is cast without a
     * check.
     */
    public final void setQueue(ArrayList<m1_2> mediaItems, int currentWindowIndex, long position,
                  boolean playWhenReady) {
        final k0_2 player = (k0_2) currentPlayer;
        player.j0();
        ArrayList sources = player.u(mediaItems);
        player.j0();
        player.W(sources, currentWindowIndex, position, false);
        final boolean internalPlayWhenReady = playWhenReady;
        ((k0_2) currentPlayer).Y(internalPlayWhenReady);
        ((k0_2) currentPlayer).Q();
    }

    /**
     * Index requested by the last start command, later updated by onPlayerError. It is also used
     * by initialize when carrying over a previous player's window.
     */
    public int position;

    /**
     * Stops the service when there is no intent, no player, or no stored list. The same list is
     * detected by comparing list hash codes, so equal contents count as the same list. For
     * example, with 10 songs queued and the player at index 3, a request for 3 toggles play and
     * pause, while a request for 7 seeks to 7 at time 0 and plays. A different list rebuilds queue
     * and songs and starts at the requested index.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Objects.toString(intent);
        if (intent == null || currentPlayer == null
                || !MemoryStorage.DATA.containsKey("songs")) {
            stopSelf();
            return Service.START_NOT_STICKY;
        }
        position = intent.getIntExtra("position", 0);
        boolean isPlaying = false;
        // Check the same queue
        if (!queue.isEmpty() && songs.hashCode() == ((List) MemoryStorage.DATA.get("songs")).hashCode()) {
            if (((k0_2) currentPlayer).B() == position) {
                isPlaying = !((t7.g_2) currentPlayer).i();
                ((k0_2) currentPlayer).Y(isPlaying);
            } else {
                ((t7.g_2) currentPlayer).l(position, 0, false);
                ((k0_2) currentPlayer).Y(true);
            }
        } else {
            songs = (List) MemoryStorage.DATA.get("songs");
            // The stored list is taken as is, so a missing or non-List value would fail here; the
            // guard above already requires the key to be present.
            songs.size();

            queue.clear();
            queue.ensureCapacity(songs.size());
            for (int i = 0; i < songs.size(); i++) {
                queue.add(toMediaItem(songs.get(i)));
            }
            setQueue(queue, position, 0, true);
        }
        // Restore states (shuffle and repeat)
        {
            // Shuffle is on when either the intent asked for it or the saved "shuffle_mode" is
            // true. Repeat mode comes from "repeat_mode" and defaults to 0. Both are applied on
            // every start command, including the toggle path.
            final boolean shuffle1 = intent.getBooleanExtra("shuffle", false);
            final boolean shuffle2 = Settings.getBoolean("shuffle_mode", false);
            final int repeatMode = Settings.prefs.getInt("repeat_mode", 0);
            ((k0_2) currentPlayer).Z(repeatMode);
            {
                final boolean shuffleModeEnabled = (shuffle1 || shuffle2);
                ((k0_2) currentPlayer).a0(shuffleModeEnabled);
            }
        }
        // position must be a valid index into songs, since the cover is read from
        // songs.get(position) without a bounds check.
        final String cover = songs.get(position).cover(1);
        {
            final CoverTarget bitmapCallback = new CoverTarget(this, cover);
            // A null or empty cover skips loading altogether, and the CoverTarget created above is
            // then not used.
            if (!TextUtils.isEmpty(cover)) {
                final Bitmap loaded;
                // AppContext.imageCache is checked first by cover URL; a hit is given straight to
                // the CoverTarget without any request.
                nd.l_2 lruCacheValue = (cover == null)
                        ? null
                        : (nd.l_2) ((LruCache) AppContext.imageCache.c).get(cover);
                loaded = (lruCacheValue == null)
                        ? null
                        : lruCacheValue.a;
                if (loaded != null) {
                    bitmapCallback.a(loaded);
                } else {
                    // On a miss an ARGB_8888 request is built. Without resize data the target goes
                    // straight to the loader; otherwise a key is made from the request, a memory
                    // hit is delivered at once, and only a full miss queues an nd.e0_2 action.
                    nd.a0_2 requestCreator = nd.u_2.d()
                            .e(cover);
                    requestCreator.a(Bitmap.Config.ARGB_8888);
                    {
                        long nanoTime = System.nanoTime();
                        g0_2.a();
                        final y_2 data = requestCreator.b;
                        final boolean requiresResizing =
                                (data.a != null || data.b != 0);
                        nd.u_2 loader = requestCreator.a;
                        if (!requiresResizing) {
                            loader.a(bitmapCallback);
                        } else {
                            nd.z_2 request = requestCreator.b(nanoTime);
                            String key = g0_2.c(request);
                            final Bitmap memoryCached = loader.f(key);
                            if (memoryCached != null) {
                                loader.a(bitmapCallback);
                                bitmapCallback.a(memoryCached);
                            } else {
                                nd.e0_2 requestAction = new nd.e0_2(
                                        requestCreator.a, bitmapCallback, request, key);
                                loader.c(requestAction);
                            }
                        }
                    }
                }
            }
        }
        // START_STICKY is returned only after a full setup; the early exit above returns
        // START_NOT_STICKY.
        return Service.START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The player is built before the receiver and preference listener are registered, so their
     * callbacks always find an initialized service. onDestroy releases the player and then
     * unregisters both.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        initialize();
        // cacheStateReceiver listens for the action "ru.torsalia.garraro.cache-state" through
        // l4.b_2 on the application context.
        l4.b_2.a(AppContext.context).b(cacheStateReceiver, new IntentFilter("ru.torsalia.garraro.cache-state"));
        AppContext.preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        releasePlayer();
        l4.b_2.a(AppContext.context).c(cacheStateReceiver);
        AppContext.preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
    }

    public final j0_2 cacheStateReceiver = new j0_2(16, this);

    /**
     * Reports the error to AppMetrica and shows a toast of the form "<message>: <NAME>", where the
     * name comes from the code table below. For example, code 2001 gives
     * ERROR_CODE_IO_NETWORK_CONNECTION_FAILED. Unlisted codes of 1000000 or more are shown as
     * "custom error code", and other unlisted codes as "invalid error code".
     */
    @Override
    public final void onPlayerError(e2_2 error) {
        // Build error
        error.printStackTrace();
        AppMetrica.reportError("onPlayerError", error);
        final int errorCode = error.b;
        // Readable name of the error code
        final String errorCodeName;
        switch (errorCode) {
            case 1000:
                errorCodeName = "ERROR_CODE_UNSPECIFIED";
                break;
            case 1001:
                errorCodeName = "ERROR_CODE_REMOTE_ERROR";
                break;
            case 1002:
                errorCodeName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            case 1003:
                errorCodeName = "ERROR_CODE_TIMEOUT";
                break;
            case 1004:
                errorCodeName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;
            case 2000:
                errorCodeName = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            case 2001:
                errorCodeName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            case 2002:
                errorCodeName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            case 2003:
                errorCodeName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            case 2004:
                errorCodeName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            case 2005:
                errorCodeName = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            case 2006:
                errorCodeName = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            case 2007:
                errorCodeName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            case 2008:
                errorCodeName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;
            case 3001:
                errorCodeName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            case 3002:
                errorCodeName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            case 3003:
                errorCodeName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            case 3004:
                errorCodeName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;
            case 4001:
                errorCodeName = "ERROR_CODE_DECODER_INIT_FAILED";
                break;
            case 4002:
                errorCodeName = "ERROR_CODE_DECODER_QUERY_FAILED";
                break;
            case 4003:
                errorCodeName = "ERROR_CODE_DECODING_FAILED";
                break;
            case 4004:
                errorCodeName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                break;
            case 4005:
                errorCodeName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                break;
            case 5001:
                errorCodeName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                break;
            case 5002:
                errorCodeName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                break;
            case 6000:
                errorCodeName = "ERROR_CODE_DRM_UNSPECIFIED";
                break;
            case 6001:
                errorCodeName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                break;
            case 6002:
                errorCodeName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                break;
            case 6003:
                errorCodeName = "ERROR_CODE_DRM_CONTENT_ERROR";
                break;
            case 6004:
                errorCodeName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                break;
            case 6005:
                errorCodeName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                break;
            case 6006:
                errorCodeName = "ERROR_CODE_DRM_SYSTEM_ERROR";
                break;
            case 6007:
                errorCodeName = "ERROR_CODE_DRM_DEVICE_REVOKED";
                break;
            case 6008:
                errorCodeName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                break;
            case 7000:
                errorCodeName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                break;
            case 7001:
                errorCodeName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                break;
            default:
                errorCodeName = errorCode >= 1000000 ? "custom error code" : "invalid error code";
                break;
        }
        final String errorMessage = new StringBuilder().append(error.getMessage())
                .append(": ").append(errorCodeName).toString();
        // For code 1002 the whole stack is rebuilt. releasePlayer also clears queue and the stored
        // list, so the new player starts with no items loaded.
        if (errorCode == 1002) {
            // Restart player
            releasePlayer();
            initialize();
        }
        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
        // When d() reports an index other than -1, the service records it as position, seeks there
        // at time 0 and prepares again.
        if (((t7.g_2) currentPlayer).d() != -1) {
            position = ((t7.g_2) currentPlayer).d();
            ((t7.g_2) currentPlayer).l(position,
                    0L, false);
            // Prepare source
            ((k0_2) currentPlayer).Q();
        }
    }

    /**
     * The remaining callbacks are empty. Only error, shuffle, repeat and track changes are acted
     * on.
     */
    @Override
    public final void onVideoSizeChanged(q9.y_2 videoSize) {

    }

    @Override
    public final void onPositionDiscontinuity(l2_2 oldPosition, l2_2 newPosition,
                                        int reason) {

    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {

    }

    @Override
    public final void onPlaybackParametersChanged(g2_2 playbackParameters) {

    }

    @Override
    public final void onMediaItemTransition(m1_2 mediaItem, int reason) {

    }

    /**
     * Stored under "shuffle_mode", the key onStartCommand reads back on the next start.
     */
    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Settings.put(shuffleModeEnabled, "shuffle_mode");
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        // Stored under "repeat_mode", the key onStartCommand reads back with default 0.
        Settings.put(repeatMode, "repeat_mode");
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

    }

    @Override
    public final void onTimelineChanged(b3_2 timeline, int reason) {

    }

    /**
     * On each track change, when auto-cache (property 3) is on and song.availableCache() is true,
     * a cache download is started for the song, which is cast to AudioEntity. Separately, when
     * broadcast (property 21) is on and the song's sourceType is 1, broadcast status is set
     * through setBroadcastState.
     */
    @Override
    public final void onTracksChanged(d3_2 trackGroups) {
        final int index = ((k0_2) currentPlayer).B();
        Song song = songs.get(index);
        if (index != -1) {
            final Settings shard = Settings.INSTANCE;
            if ((boolean) Settings.autoCacheDelegate.a(shard, Settings.PROPERTIES[3]) && song.availableCache()) {
                final AudioEntity entity = (AudioEntity) song;
                CacheDownloadLauncher.start(this, entity, false);
            }
        }
        final Settings shard = Settings.INSTANCE;
        // Source type 1 is a remote source
        if ((boolean) Settings.broadcastDelegate.a(shard, Settings.PROPERTIES[21]) && song.sourceType() == 1) {
            setBroadcastState(true);
        }
    }

    @Override
    public final void onMediaMetadataChanged(o1_2 mediaMetadata) {

    }

    @Override
    public final void onMetadata(Metadata metadata) {

    }

    @Override
    public final void onPlaybackStateChanged(int state) {

    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public final void onAvailableCommandsChanged(i2_2 availableCommands) {

    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    @Override
    public final void onDeviceInfoChanged(t7.r_2 deviceInfo) {

    }

    @Override
    public final void onVolumeChanged(float volume) {

    }

    @Override
    public final void onAudioAttributesChanged(e_2 audioAttributes) {

    }

    @Override
    public final void onRenderedFirstFrame() {

    }

    @Override
    public final void onCues(List cues) {

    }

    @Override
    public final void onCues(b9.d_2 cueGroup) {

    }

    @Override
    public final void onPlayerErrorChanged(e2_2 error) {

    }

    @Override
    public final void onEvents(m2_2 player, j2_2 events) {

    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public final void onPositionDiscontinuity(int reason) {

    }

    /**
     * Registered in onCreate and unregistered in onDestroy. As an instance field it exists before
     * either call runs.
     */
    public final PreferenceListener preferenceListener = new PreferenceListener(this);

}
