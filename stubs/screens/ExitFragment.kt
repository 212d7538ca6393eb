package screens

/** Stand-in for an outside library's closing platform fragment (ClickHandler kind 16); nothing makes one. */
@Suppress("DEPRECATION")
class ExitFragment : android.app.Fragment() {
    companion object {
        @JvmStatic
        val flags: Int = 0
    }
}
