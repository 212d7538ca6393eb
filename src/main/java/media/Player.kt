/*
 * Media3's Player interface, reachable under a name in package media.
 */
package media

typealias Player = androidx.media3.common.Player
