package unnamed;

/** The GrowthKitCallbacksManager that does nothing, for apps without GrowthKit. */
public final class NoOpGrowthKitCallbacksManager implements GrowthKitCallbacksManager {}
