package unnamed;

/** A logger under the name the util and GNP code give it; each statement is a FluentLogger one. */
public final class SdkInitializer {
  private final FluentLogger logger;

  private SdkInitializer(String className) {
    this.logger = FluentLogger.forClassName(className);
  }

  public static SdkInitializer create() {
    return new SdkInitializer("App");
  }

  public FluentLogger.Api atError() {
    return this.logger.atSevere();
  }
}
