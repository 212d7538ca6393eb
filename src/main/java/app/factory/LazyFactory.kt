/*
 * Dispatches one deferred action by the integer kind given at construction: invoke casts the
 * stored arg to the type that kind expects, then either returns a value built from it or performs
 * a side effect and returns Unit. Nothing is cached, so every invoke re-runs its case, repeating
 * queries, timestamps and side effects. An arg of the wrong type for its kind fails at the cast
 * with ClassCastException. Any kind outside 0 to 28, negative ones included, falls to the else
 * branch, which expects an xo.a_2 and builds the same kind of value as case 10.
 */
package app.factory

import android.app.NotificationManager
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import c2.c_2
import c2.e_2
import e0.b1_2
import g3.g_2
import audiocache.f_2
import app.viewmodel.AudioViewModelFactory
import app.viewmodel.PlaylistsViewModel
import app.viewmodel.ItemsViewModel
import app.viewmodel.ViewModelFactory2
import app.function.j1_2
import app.function.r0_2
import app.ui3.AudioListFragment
import app.ui3.PodcastsFragment
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.MainActivity
import ru.torsalia.garraro.PlayerActivity
import ru.torsalia.garraro.PlayerFragment
import ru.torsalia.garraro.RecommendationsFragment
import ru.torsalia.garraro.StoryActivity
import ru.torsalia.garraro.service.AddAudioService
import ui.density.j_2
import ui.density.k_2
import x5.AudioUtils
import kotlin.jvm.functions.Function0
import java.io.File

/**
 * Both fields are fixed at construction; the same class serves every case, so kind alone decides
 * how arg is read.
 */
class LazyFactory(val kind: Int, val arg: Any?) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val string = arg as String
                AudioUtils.handle(string)
                // Side-effect cases return Unit rather than null, so callers always receive a
                // non-null result from them.
                return Unit
            }
            1 -> return arg as c_2
            2 -> {
                val playlistsViewModel = arg as PlaylistsViewModel
                // The query runs on each invoke with the view model's current ownerId, not the one
                // seen at construction.
                return AppContext.database.playlistDao.queryPlaylists(playlistsViewModel.ownerId)
            }
            3 -> {
                val itemsViewModel = arg as ItemsViewModel
                return AppContext.database.audioDao.queryAudios(itemsViewModel.count)
            }
            4 -> return arg as g_2
            5 -> return j1_2(arg as b1_2, 0.0f)
            6 -> return (arg as r0_2).d()
            7 -> return j_2((arg as k_2).c())
            8 -> {
                val imageover = arg as q3.b_2
                val entry = imageover.d
                // 9205357640488583168 is the packed "unspecified" size
                return if ((entry.value as e_2).a != 9205357640488583168L && !e_2.e((entry.value as e_2).a)) {
                    imageover.b.b((entry.value as e_2).a)
                } else null
            }
            9 -> return (arg as Array<Any?>).iterator()
            10 -> {
                val source = arg as j8.a_2
                // The timestamp is taken when invoke runs, not when the factory was created.
                return f_2(System.currentTimeMillis(), source.b)
            }
            11 -> return arg as r3.o_2
            12 -> {
                val room = arg as r9.g_2
                val name = room.c
                val helper: SQLiteOpenHelper
                // Only with API 23 or later, a non-null name and the e flag set is the database
                // placed under noBackupFilesDir by absolute path; otherwise the name passes
                // through unchanged, including null.
                if (Build.VERSION.SDK_INT >= 23 && name != null && room.e) {
                    val context: Context = room.b
                    val file = File(context.noBackupFilesDir, name)
                    helper = r9.f_2(room.b, file.absolutePath, oc.d_2(11), room.d, room.f)
                } else {
                    helper = r9.f_2(room.b, room.c, oc.d_2(11), room.d, room.f)
                }
                // The h flag is applied to the helper before it is returned to the caller.
                helper.setWriteAheadLoggingEnabled(room.h)
                return helper
            }
            // Cases 13 and 16 build the same factory class and differ only in the second argument,
            // 0 versus 3.
            13 -> return ViewModelFactory2((arg as AudioListFragment).ownerId, 0)
            14 -> {
                val context = arg as MainActivity
                context.startActivity(Intent(context, PlayerActivity::class.java))
                return Unit
            }
            // The cast of tracks.value to List fails when that value is null.
            15 -> return o5.d_2((arg as PlayerFragment).tracks.value as List<*>)
            16 -> return ViewModelFactory2((arg as PodcastsFragment).ownerId, 3)
            17 -> return AudioViewModelFactory(1, (arg as RecommendationsFragment).track)
            18 -> {
                val storyActivity = arg as StoryActivity
                storyActivity.onBackPressed()
                return Unit
            }
            19 -> {
                val holder = arg as t1.a_2
                val saver = holder.b
                // An unset value throws here instead of being passed to the saver.
                val value = holder.e ?: throw IllegalArgumentException("Value should be initialized")
                return saver.e(holder, value)
            }
            20 -> {
                val holder = arg as t1.h_2
                val bundle = ke.c9_2.a(*arrayOf<Pair<String, Any?>>())
                holder.c.c(bundle)
                // The bundle starts empty and is filled by holder.c; if nothing was added, null is
                // returned instead of an empty bundle.
                return if (!bundle.isEmpty()) bundle else null
            }
            21 -> {
                val observer = arg as u1.u_2
                // Deliver pending change notifications until no more changes are queued
                do {
                    // The c flag, read and set under the lock on g, keeps a nested call from
                    // delivering at the same time; the finally block clears it even when a
                    // callback throws.
                    synchronized(observer.g) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val scopeMaps = observer.f
                                val content = scopeMaps.b
                                val size = scopeMaps.d
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as u1.t_2
                                    val invalidated = scopeMap.g
                                    val onChanged = scopeMap.a
                                    val elements = invalidated.b
                                    val metadata = invalidated.a
                                    // With fewer than two metadata words, lastIndex is negative
                                    // and the map is skipped.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var i = 0
                                        while (true) {
                                            var slot = metadata[i]
                                            // Skip metadata groups without any occupied slot
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Before the last group, i - lastIndex is negative,
                                                // its inverse is non-negative and the shift yields
                                                // 0, so count is 8; at i == lastIndex the shift
                                                // yields 1 and count is 7.
                                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                                for (j in 0 until count) {
                                                    // A clear top bit in the low byte marks an occupied
                                                    // slot; the element index is group times 8 plus
                                                    // slot, e.g. group 2, slot 3 gives 19.
                                                    if ((slot and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(i shl 3) + j])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (i == lastIndex) {
                                                break
                                            }
                                            i++
                                        }
                                    }
                                    // Called after each map's entries are delivered, even when
                                    // none were.
                                    invalidated.b()
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (observer.c())
                return Unit
            }
            22 -> return (arg as ua.l).s.value as eb.i_2
            23 -> return (arg as x0.d_2).D()
            24 -> {
                (arg as t0.g_2).close()
                return Unit
            }
            25 -> {
                v0.r_2.a(arg as RemoteAction)
                return Unit
            }
            26 -> return va.d_2.a(arg as va.d_2)
            27 -> {
                val node = arg as w0.f_2
                // Only when node.o is set is a value computed from the node; otherwise a shared
                // constant is returned.
                return if (node.o) ke.g0_2.a(node) else t0.c_2.b
            }
            28 -> {
                val context: Context = arg as AddAudioService
                // The string "notification" is the platform's notification service name, and the
                // result is cast to NotificationManager.
                return context.getSystemService("notification") as NotificationManager
            }
            else -> return f_2(System.currentTimeMillis(), (arg as xo.a_2).b)
        }
    }
}
