/*
 * Gives app.ui2 code the name AudioItem for audio.AudioItem.
 */
package app.ui2

typealias AudioItem = audio.AudioItem
