package app.lifecycle

/** The project's helper object, under the package the create-playlist code names it in. */
typealias AudioUtils = app.util.AudioUtils
