/*
 * Declares dispatch of a single log event, returning a Component result.
 */
package unnamed;

public interface LogEventSubmitter {
    Component dispatch(LogEvent request);
}
