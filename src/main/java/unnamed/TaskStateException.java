/*
 * IllegalStateException subtype that carries both a message and a cause.
 */
package unnamed;

public final class TaskStateException extends IllegalStateException {
    public TaskStateException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
