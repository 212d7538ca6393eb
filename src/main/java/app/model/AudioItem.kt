package app.model

/** The app's track interface, as the merged lambdas name it. */
typealias AudioItem = audio.AudioItem
