/*
 * Anything that can report the provider id it belongs to.
 */
package unnamed;

public interface ProviderInfo {
    String getProviderId();
}
