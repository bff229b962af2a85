/*
 * A protocol-buffer parse failure that wraps either a plain message or the exception behind it.
 */
package unnamed;

import java.io.IOException;

/** Bytes that do not read back as the message. */
public class ParseException extends InvalidProtocolBufferException {
  /** Set when the failure came from the input stream itself. */
  public boolean unfinishedMessage;

  public ParseException(String message) {
    super(message);
  }

  public ParseException(Exception cause) {
    // The cause's message becomes this exception's message, and it is null when the cause has
    // none.
    super(cause.getMessage(), cause);
  }

  public ParseException(IOException cause) {
    super(cause.getMessage(), cause);
  }
}

