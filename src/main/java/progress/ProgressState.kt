package progress

/**
 * Progress of a running batch: how many items are done.
 */
class ProgressState {
    @Volatile
    var completed: Int = 0
}
