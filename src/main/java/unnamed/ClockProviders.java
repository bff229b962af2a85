/*
 * Holds one shared ClockFactory for callers that need a clock provider.
 */
package unnamed;

public final class ClockProviders {

    public static final ClockFactory clockFactory = new ClockFactory();
}
