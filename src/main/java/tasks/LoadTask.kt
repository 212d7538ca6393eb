package tasks

/** The suspend tasks of the view models (kind 5: the device's audio files from the media store). */
typealias LoadTask = app.coroutines.SuspendTaskRunner
