/*
 * Lets the adapters package use the shared track adapter base.
 */
package adapters

typealias BaseAudioAdapter = ui.audio.AudioAdapterBase
