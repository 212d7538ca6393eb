package utils

/** The app's audio/UI helpers under the name the about screen uses. */
typealias AudioUtils = app.util.AudioUtils
