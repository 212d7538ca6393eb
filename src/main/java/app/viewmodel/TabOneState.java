/*
 * Concrete TabState with nothing added; getValue returns its constructor index.
 */
package app.viewmodel;

public final class TabOneState extends TabState {

    public TabOneState(int index) {
        super(index);
    }
}
