package app.config

/** The settings under the name the settings screen uses: the app's Settings object. */
typealias AppSettings = Settings
