package screens

/** The screen that shows a form's messages at its bottom: the app's themed activity. */
typealias BottomForm = app.ui3.ThemedActivity
