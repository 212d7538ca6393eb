/*
 * Gives the media package a name for the app's audio.AudioItem track type.
 */
package media

typealias AudioItem = audio.AudioItem
