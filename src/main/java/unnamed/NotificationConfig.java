package unnamed;

/** The configuration the app gives the GNP notifications library; OnlineInsightsFetcher is made with it. */
public final class NotificationConfig {}
