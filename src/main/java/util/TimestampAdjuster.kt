/*
 * Media3's TimestampAdjuster for stream timestamps, named in this package.
 */
package util

typealias TimestampAdjuster = androidx.media3.common.util.TimestampAdjuster
