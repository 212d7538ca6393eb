package app.work

/** WorkManager's logger, under the name the merged lambdas call. */
typealias LogManager = androidx.work.Logger
