/*
 * Pairs a script cache, made together with the source, with a generator that can be replaced.
 */
package unnamed;

/** Where the signal collector's script comes from: a cache and a generator. */
public final class SignalJsSource {
  /** Makes the signal script for a website. */
  public interface Generator {
    String generate(String websiteUrl) throws ErrorException;
  }

  private final JsCache cache = new JsCache();
  /**
   * Until setGenerator is called, every generate call throws an internal JS_GENERATION_FAILED
   * error, so a generator must be set before any script is made.
   */
  private Generator generator = websiteUrl -> {
    throw new ErrorException(ErrorCategory.INTERNAL, ErrorReason.JS_GENERATION_FAILED);
  };

  public SignalJsSource() {}

  public final JsCache cache() {
    return this.cache;
  }

  public final Generator generator() {
    return this.generator;
  }

  public final void setGenerator(Generator generator) {
    this.generator = generator;
  }
}
