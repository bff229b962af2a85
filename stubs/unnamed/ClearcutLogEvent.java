// Stand-in for Clearcut's built log event.
package unnamed;

public final class ClearcutLogEvent {
}
