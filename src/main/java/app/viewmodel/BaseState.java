/*
 * Empty abstract base type with no fields; subclasses add all state.
 */
package app.viewmodel;

public abstract class BaseState {

    public BaseState() {
    }
}
