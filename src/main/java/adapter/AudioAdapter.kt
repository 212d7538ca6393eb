package adapter

/** The track list adapter the list fragments hold. */
typealias AudioAdapter = ui.audio.AudioAdapterBase
