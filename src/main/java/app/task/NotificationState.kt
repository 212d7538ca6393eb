package app.task

/** A session's notification state: [dismissed] once the user has swiped the notification away. */
class NotificationState {
    @JvmField
    var dismissed: Boolean = false
}
