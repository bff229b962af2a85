package unnamed;

/** Records GrowthKit events; NoOpGrowthKitModule binds NoOpGrowthKitEventManager to it. */
public interface GrowthKitEventManager {}
