package unnamed;

/** The GrowthKitExternalReportingApi that does nothing, for apps without GrowthKit. */
public final class NoOpGrowthKitExternalReportingApi implements GrowthKitExternalReportingApi {}
