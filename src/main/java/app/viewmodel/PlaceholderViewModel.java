/*
 * Adds nothing to BaseViewModel; it carries only the dispatcher, error and loading state it
 * inherits.
 */
package app.viewmodel;

public final class PlaceholderViewModel extends BaseViewModel {
}
