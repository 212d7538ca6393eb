package com.google.android.gms.internal.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui3.AudioListFragment
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * The app's broadcast receivers, one class for several receivers: a picks the receiver, b is what
 * it acts on.
 */
class ob_2(@JvmField val a: Int, @JvmField val b: Any?) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (a) {
            13 -> {
                // "cache-state" for a track list: state 0 (loading) shows the row's progress,
                // 1 (cached) and 2 (error) end it.
                val fragment = b as AudioListFragment
                val audio = intent.getParcelableExtra<AudioEntity>("audio") ?: return
                val state = intent.getIntExtra("state", -1)
                fragment.adapter?.updateCacheState(audio.cacheKey(), state == 0)
            }

            else -> {
            }
        }
    }
}
