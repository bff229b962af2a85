package unnamed;

/** Alias of UnfinishedParseException. */
public class jaz extends UnfinishedParseException {
  public jaz(String message) {
    super(message);
  }
}
