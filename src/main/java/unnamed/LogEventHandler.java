/*
 * Declares a handler for log events: the event types it covers and a handle method returning a
 * Component.
 */
package unnamed;

import java.util.Set;

public interface LogEventHandler<T extends LogEvent> {
    Set getEventTypes();

    Component handle(Registry holder);
}
