package common

/** The base of the settings screen: the app's themed activity (night mode, keep-screen-on, menu). */
typealias BaseActivity = app.ui3.ThemedActivity
