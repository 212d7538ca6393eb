package results

/** Stand-in for an outside library's "closed" result (ClickHandler kind 16). */
object ClosedResult
