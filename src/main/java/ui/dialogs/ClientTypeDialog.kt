package ui.dialogs

/** The choice of the API client a web log-in signs in as; [listener] hears the chosen client ("kate", "marusya"). */
class ClientTypeDialog {
    var listener: Listener? = null

    interface Listener {
        fun onClientSelected(client: String)
    }
}
