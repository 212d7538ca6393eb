/*
 * Carries one mutable boolean flag with no synchronization of its own.
 */
package app.tasks;

public final class FlagHolder {
    public boolean enabled;
}
