/*
 * An immutable holder of one ClearcutLogEvent, set once by the constructor.
 */
package unnamed;

/**
 * Holds a built log event so it can be passed as a single logging argument.
 */
public final class ClearcutLogEventWrapper {
    public final ClearcutLogEvent logEvent;

    public ClearcutLogEventWrapper(ClearcutLogEvent logEvent) {
        this.logEvent = logEvent;
    }
}
