/*
 * Wraps a FluentLogger made by class name. Every factory builds a new instance on each call, and
 * atError uses the logger's severe level.
 */
package unnamed;

/** A logger under the name the util and GNP code give it; each statement is a FluentLogger one. */
public final class SdkInitializer {
  private final FluentLogger logger;

  private SdkInitializer(String className) {
    this.logger = FluentLogger.forClassName(className);
  }

  public static SdkInitializer create() {
    // With no name given, the logger is named "App".
    return new SdkInitializer("App");
  }

  /** A logger under the tag given, as forTag. */
  public static SdkInitializer create(String tag) {
    return forTag(tag);
  }

  /** A logger under the tag given (forName is another name). */
  public static SdkInitializer forTag(String tag) {
    return new SdkInitializer(tag);
  }

  /**
   * Same as forTag and create(String): builds the logger under the given name.
   */
  public static SdkInitializer forName(String tag) {
    return forTag(tag);
  }

  public FluentLogger.Api atError() {
    return this.logger.atSevere();
  }
}
