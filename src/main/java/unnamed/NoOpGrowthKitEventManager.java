package unnamed;

/** The GrowthKitEventManager that does nothing, for apps without GrowthKit. */
public final class NoOpGrowthKitEventManager implements GrowthKitEventManager {}
