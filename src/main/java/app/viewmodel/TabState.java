/*
 * Abstract IValueHolder whose getValue returns the index given to the constructor, which never
 * changes.
 */
package app.viewmodel;

public abstract class TabState implements IValueHolder {
    public final int index;

    public TabState(int index) {
        this.index = index;
    }

    @Override
    public int getValue() {
        return index;
    }
}
