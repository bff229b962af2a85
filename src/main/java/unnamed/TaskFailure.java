/*
 * Abstract failure type that exposes both the exception and an error message.
 */
package unnamed;

public abstract class TaskFailure {
    public abstract Exception getException();

    public abstract String getErrorMessage();
}
