/*
 * One shared instance hands out a toggle whose check always returns true, so the in-app push flag
 * never reads as off.
 */
package unnamed;

/**
 * The in-app push experiment flag of the notification library. No Phenotype server overrides it
 * here, so it keeps its default, on; the client config (ConfigHolder.inappPushEnabled) decides.
 */
public final class InappPushExperiments {
  public static final InappPushExperiments INSTANCE = new InappPushExperiments();

  private final FeatureToggle flag = () -> true;

  private InappPushExperiments() {}

  public FeatureToggle get() {
    return this.flag;
  }
}
