/*
 * Concrete TabState adding nothing; getValue yields the constructor's index.
 */
package app.viewmodel;

public final class TabTwoState extends TabState {

    public TabTwoState(int index) {
        super(index);
    }
}
