/*
 * Media3's DataSpec, which describes the data to read, named in this package.
 */
package upstream

typealias DataSpec = androidx.media3.datasource.DataSpec
