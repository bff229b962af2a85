package unnamed;

/**
 * Holds a built log event so it can be passed as a single logging argument.
 */
public final class LogEventWrapper2 {
    public final ClearcutLogEvent logEvent;

    public LogEventWrapper2(ClearcutLogEvent logEvent) {
        this.logEvent = logEvent;
    }
}
