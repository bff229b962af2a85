/*
 * One shared INSTANCE holds a FeatureToggle that is a lambda returning true, and get() hands back
 * that same toggle every time.
 */
package unnamed;

/**
 * The GrowthKit experiment flag of the notification library. No Phenotype server overrides it
 * here, so it keeps its default, on; the client config (ConfigHolder.growthKitEnabled) decides.
 */
public final class GrowthKitExperiments {
  public static final GrowthKitExperiments INSTANCE = new GrowthKitExperiments();

  private final FeatureToggle flag = () -> true;

  private GrowthKitExperiments() {}

  public FeatureToggle get() {
    return this.flag;
  }
}
