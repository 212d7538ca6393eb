package app.task

/** Keeps each session's notification state; the notification listener marks a dismissed one. */
class NotificationCoordinator {
    @JvmField
    val sessionStates: MutableMap<Any?, NotificationState> = HashMap()
}
