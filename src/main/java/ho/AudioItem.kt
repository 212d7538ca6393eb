/*
 * Makes audio.AudioItem reachable in package ho under its own name.
 */
package ho

typealias AudioItem = audio.AudioItem
