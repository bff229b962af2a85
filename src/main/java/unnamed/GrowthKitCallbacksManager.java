package unnamed;

/** Holds the callbacks GrowthKit promotions report to; NoOpGrowthKitModule binds NoOpGrowthKitCallbacksManager to it. */
public interface GrowthKitCallbacksManager {}
