/*
 * Lets this package name Media3's extractor PositionHolder, which carries a requested seek
 * position.
 */
package com.google.android.gms.internal.ads

typealias PositionHolder = androidx.media3.extractor.PositionHolder
