/*
 * An unchecked exception that carries only a message, so callers do not have to declare it.
 */
package unnamed;

/** Thrown when the current process is not found among the running processes. */
public final class ProcessLookupException extends RuntimeException {
  public ProcessLookupException(String message) {
    super(message);
  }
}
