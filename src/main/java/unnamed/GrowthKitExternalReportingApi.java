package unnamed;

/** Lets the app report events to GrowthKit; NoOpGrowthKitModule binds NoOpGrowthKitExternalReportingApi to it. */
public interface GrowthKitExternalReportingApi {}
