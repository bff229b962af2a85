/*
 * Implements TraceConfigurations with both methods throwing a NullPointerException whenever
 * called.
 */
package unnamed;

public final class NoOpConfigurations implements TraceConfigurations {
    @Override
    public final int getLimit() {
        throw null;
    }

    @Override
    public final boolean isEnabled() {
        throw null;
    }
}
