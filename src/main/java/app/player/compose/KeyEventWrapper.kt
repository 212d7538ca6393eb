package app.player.compose

import android.view.KeyEvent

/**
 * Wraps a native [KeyEvent].
 *
 * @param nativeEvent The wrapped native key event.
 */
public class KeyEventWrapper
public constructor(
  public val nativeEvent: KeyEvent,
) {
  // equals and hashCode both delegate to the wrapped event, so they stay consistent.
  override fun equals(other: Any?): Boolean {
    if (other is KeyEventWrapper) {
      return nativeEvent == other.nativeEvent
    }
    return false
  }

  override fun hashCode(): Int {
    return nativeEvent.hashCode()
  }

  override fun toString(): String {
    return "KeyEvent(nativeKeyEvent=$nativeEvent)"
  }
}
