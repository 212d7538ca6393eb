package app.task

/** media3 MediaController, as the screens receive it from PlaybackService. */
typealias z_2 = androidx.media3.session.MediaController
