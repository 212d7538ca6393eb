/*
 * Makes audio.AudioItem usable from app.viewmodel under the same name, as an alias rather than a
 * new type.
 */
package app.viewmodel

typealias AudioItem = audio.AudioItem
