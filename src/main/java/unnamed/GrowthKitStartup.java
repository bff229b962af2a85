package unnamed;

/** Starts GrowthKit with the app; NoOpGrowthKitModule binds NoOpGrowthKitStartup to it. */
public interface GrowthKitStartup {}
