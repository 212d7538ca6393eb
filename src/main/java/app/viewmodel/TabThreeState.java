/*
 * Concrete TabState adding nothing; its value is the index passed in.
 */
package app.viewmodel;

public final class TabThreeState extends TabState {

    public TabThreeState(int index) {
        super(index);
    }
}
