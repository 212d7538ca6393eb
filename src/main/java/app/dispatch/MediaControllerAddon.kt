package app.dispatch

/** The listener effect's result (kind, publisher, listener) under the name SleepTimerEffect gives it. */
typealias MediaControllerAddon = app.compose.ListenerDisposer
