/*
 * A Frame whose toString prefixes the superclass text with "REAL ".
 */
package render;

import mm.Frame;

public final class RealFrame extends Frame {

   public RealFrame(int value) {
      super(value);
   }

   public final String toString() {
      return "REAL " + super.toString();
   }
}
