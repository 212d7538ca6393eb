/*
 * Holds the shared default style and behavior instances.
 */
package app.scrollbar;

public abstract class ScrollbarDefaults {

    /**
     * In order these set containerWidth 56, thumbWidth 48, minThumbHeight 64, trackWidth 4 and
     * shadowElevation 8.
     */
    public static final ScrollbarStyle defaultStyle = new ScrollbarStyle(56f, 48f, 64f, 24f, (float)4, 24f, 3f, 8f);
    public static final ScrollbarBehavior defaultBehavior = new ScrollbarBehavior();
}
