/*
 * Subclasses IOException, so a catch of I/O errors also catches these syntax failures.
 */
package unnamed;

import java.io.IOException;

/** The JSON text does not follow the syntax. */
public class MalformedInputException extends IOException {
  public MalformedInputException(String message) {
    super(message);
  }
}
