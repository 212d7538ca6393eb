package app.ui3

import model.AudioItem

/** The list fragments diff their rows by track id and contents, as TracksDiffCallback does. */
@Suppress("UNCHECKED_CAST")
fun AudioDiffCallback(oldList: List<*>, newList: List<*>?) =
    TracksDiffCallback(oldList as List<AudioItem>, newList as List<AudioItem>?)
