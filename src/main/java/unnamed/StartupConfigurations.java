/*
 * Immutable trace configuration for startup metrics, holding an enablement code and two optional
 * providers. The public two-argument constructor fixes enablement to 1, so instances built through
 * it report isEnabled as true, and getLimit imposes no cap. equals checks the other object's
 * enablement and both providers. hashCode returns one constant for every instance, which keeps it
 * consistent with equals.
 */
package unnamed;

public final class StartupConfigurations implements TraceConfigurations {
    private final int enablement;
    public final Optional2 metricExtensionProvider;
    public final Optional2 customTimestampProvider;

    public StartupConfigurations() {
        // Always throws a NullPointerException; instances come from the two-argument constructor.
        throw null;
    }

    @Override
    public final int getLimit() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final boolean isEnabled() {
        return enablement == 1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StartupConfigurations) {
            StartupConfigurations startupConfigurations = (StartupConfigurations) o;
            int enablement = this.enablement;
            int otherEnablement = startupConfigurations.enablement;
            // An enablement of 0 makes equals throw a NullPointerException.
            if (enablement == 0) {
                throw null;
            }
            // Equality requires the other object's enablement to be 1 and both providers to
            // compare equal.
            if (otherEnablement == 1 &&
                    metricExtensionProvider.equals(startupConfigurations.metricExtensionProvider)) {
                return customTimestampProvider.equals(startupConfigurations.customTimestampProvider);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ErrorReporter.checkEnumValue(enablement);
        // After the enablement check every instance hashes alike, so equal objects share a hash.
        return 395873938;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(metricExtensionProvider);
        String valueOf2 = String.valueOf(customTimestampProvider);
        String enablementStr = TraceEnablement.describe(enablement);
        StringBuilder sb = new StringBuilder();
        sb.append("StartupConfigurations{enablement=");
        sb.append(enablementStr);
        sb.append(", metricExtensionProvider=");
        sb.append(valueOf);
        sb.append(", customTimestampProvider=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    public StartupConfigurations(Optional2 metricExtensionProvider, Optional2 customTimestampProvider) {
        enablement = 1;
        this.metricExtensionProvider = metricExtensionProvider;
        this.customTimestampProvider = customTimestampProvider;
    }
}
