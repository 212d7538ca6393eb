/*
 * The app's audio.AudioItem track type, under a name in package model.
 */
package model

typealias AudioItem = audio.AudioItem
