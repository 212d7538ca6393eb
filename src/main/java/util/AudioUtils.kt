/*
 * The app's AudioUtils helper object, reachable from this package.
 */
package util

typealias AudioUtils = app.util.AudioUtils
