package unnamed;

/** The GrowthKitStartup that does nothing, for apps without GrowthKit. */
public final class NoOpGrowthKitStartup implements GrowthKitStartup {}
