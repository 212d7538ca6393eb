package sn

/** The track list adapter, under its shrunk name. */
typealias k_2 = ui.audio.AudioAdapterBase
