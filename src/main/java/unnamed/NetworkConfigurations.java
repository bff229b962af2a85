/*
 * Immutable trace configuration for network metrics, holding an enablement code, a batch size and
 * an optional metric extension provider. defaults() returns a builder preset with batch size 50,
 * an absent extension and enablement 1. isEnabled reports true only for enablement 3, and getLimit
 * imposes no cap. equals compares all three fields, while hashCode mixes only enablement and batch
 * size with fixed constants.
 */
package unnamed;

public final class NetworkConfigurations implements TraceConfigurations {
    private final int enablement;
    private final int batchSize;
    public final Optional2 metricExtensionProvider;

    public NetworkConfigurations() {
        // The no-argument constructor always throws a NullPointerException; instances come from
        // the three-argument constructor.
        throw null;
    }

    public static final NetworkConfigurationsBuilder defaults() {
        NetworkConfigurationsBuilder builder = new NetworkConfigurationsBuilder((byte[]) null);
        // Sets the bit with value 2 in the builder's flags, alongside the preset values.
        builder.flags = builder.flags | 2;
        builder.setBatchSize(50);
        builder.metricExtensionProvider = Absent.INSTANCE;
        builder.enablement = 1;
        return builder;
    }

    @Override
    public final int getLimit() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final boolean isEnabled() {
        return enablement == 3;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NetworkConfigurations) {
            NetworkConfigurations other = (NetworkConfigurations) o;
            int enablement = this.enablement;
            int otherEnablement = other.enablement;
            // An enablement of 0 makes equals throw a NullPointerException instead of returning.
            if (enablement == 0) throw null;
            if (enablement == otherEnablement && this.batchSize == other.batchSize) {
                return this.metricExtensionProvider.equals(other.metricExtensionProvider);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int enablement = this.enablement;
        ErrorReporter.checkEnumValue(enablement);
        int hash = 1000003;
        hash ^= enablement;
        hash *= 1000003;
        hash ^= this.batchSize;
        // The extension provider is left out of the hash, so configurations that differ only there
        // share a hash while equals still tells them apart.
        hash *= -721379959;
        hash ^= 1237;
        hash *= 1000003;
        return hash ^ 0x79a31aac;
    }

    @Override
    public final String toString() {
        String extensionStr = String.valueOf(metricExtensionProvider);
        String enablementStr = TraceEnablement.describe(enablement);
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkConfigurations{enablement=");
        sb.append(enablementStr);
        sb.append(", batchSize=");
        sb.append(batchSize);
        // The sanitizer fields are printed as fixed text because this class stores no such fields.
        sb.append(", urlSanitizer=null, enableUrlAutoSanitization=false, metricExtensionProvider=");
        sb.append(extensionStr);
        sb.append("}");
        return sb.toString();
    }

    public NetworkConfigurations(int enablement, int batchSize, Optional2 metricExtensionProvider) {
        this.enablement = enablement;
        this.batchSize = batchSize;
        this.metricExtensionProvider = metricExtensionProvider;
    }
}
