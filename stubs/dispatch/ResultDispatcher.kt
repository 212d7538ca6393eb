package dispatch

/** Stand-in for an outside library's result dispatcher (ClickHandler kind 16); it hands results to nobody. */
object ResultDispatcher {
    @JvmStatic
    fun dispatch(result: Any?) {}
}
