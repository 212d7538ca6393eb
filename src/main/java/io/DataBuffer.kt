/*
 * Gives Okio's Buffer the name DataBuffer in package io.
 */
package io

typealias DataBuffer = okio.Buffer
