/*
 * Empty abstract base with no members; subclasses share only its type.
 */
package app.viewmodel;

public abstract class AbstractPlayerHolder {
}
