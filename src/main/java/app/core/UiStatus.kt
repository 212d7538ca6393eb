package app.core

/** The config's "welcome_message": whether it is shown, its key, action and texts. */
class UiStatus {
    var enabled: Boolean = false
    var key: String = ""
    var action: String = ""
    var actionText: String = ""
    var title: String = ""
    var summary: String = ""
}
