package unnamed;

/** The connector through which other libraries reach analytics (SingletonHolder holds the one instance). */
public interface AnalyticsConnector {
}
