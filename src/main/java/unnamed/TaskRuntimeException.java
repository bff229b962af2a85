/*
 * Unchecked exception that carries another throwable as its cause.
 */
package unnamed;

public final class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(Throwable throwable) {
        super(throwable);
    }
}
