package app.task

/** media3 Player (the screens hold their MediaController as one). */
typealias Player = androidx.media3.common.Player
