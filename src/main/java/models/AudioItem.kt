package models

/** A playable track, under the package name the list listeners use. */
typealias AudioItem = audio.AudioItem
