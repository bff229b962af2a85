package unnamed;

/** Handles GrowthKit's scheduled jobs; NoOpGrowthKitModule binds NoOpJobServiceHandler to it. */
public interface JobServiceHandler {}
