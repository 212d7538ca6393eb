package adapters

import android.content.Context
import ui.audio.AudioListAdapter

/** The track list adapter for a fragment's activity (which must be attached). */
fun AudioAdapter(context: Context?, items: List<*>) = AudioListAdapter(context!!, items)
