package j8

/** media3 MediaController (the list fragments' player). */
typealias z_2 = androidx.media3.session.MediaController
