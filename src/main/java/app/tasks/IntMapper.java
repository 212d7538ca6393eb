/*
 * Declares a function that maps one int to another int.
 */
package app.tasks;

public interface IntMapper {
    int map(int i);
}
