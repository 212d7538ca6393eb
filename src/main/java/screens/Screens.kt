package screens

/** Screens an activity can be started on through [nav.Navigator]. */
enum class Screens {
    /** The welcome screen with the log-in flow. */
    WELCOME,
}
