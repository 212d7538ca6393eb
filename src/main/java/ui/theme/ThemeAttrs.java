/*
 * Holds one fixed table of thirteen integer IDs in a public static array.
 */
package ui.theme;

public abstract class ThemeAttrs {
    public static final int[] attributeIds = {
            16843071, 16843072, 2130968758, 2130968759, 2130968760, 2130968762, 2130968763, 2130968764,
            2130968999, 2130969000, 2130969002, 2130969003, 2130969005
    };
}
