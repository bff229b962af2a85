package unnamed;

import java.io.IOException;

/** Alias of ParseException. */
public class izk extends ParseException {
  /** Set when the failure came from the input stream itself. */
  public boolean a;

  public izk(String message) {
    super(message);
  }

  public izk(Exception cause) {
    super(cause);
  }

  public izk(IOException cause) {
    super(cause);
  }
}

