package dispatch

/**
 * The stand-in for a string the dispatch tables hide behind an id: not the text itself, but the
 * same value for every call with that id, so a key written under it is read back under it.
 */
internal fun hiddenText(id: Int): String = "s" + id.toString(36)
