/*
 * Media3's MediaItem.RequestMetadata, reachable under a name in package media.
 */
package media

typealias RequestMetadata = androidx.media3.common.MediaItem.RequestMetadata
