/*
 * Makes audio.AudioItem usable under the name AudioItem in this package.
 */
package app.ui.audio

typealias AudioItem = audio.AudioItem
