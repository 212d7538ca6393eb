/*
 * Media3's Assertions helper, reachable under this package's name.
 */
package util

typealias Assertions = androidx.media3.common.util.Assertions
