// Stand-in for the ads SDK's client settings passed when the ads client is created (none are set).
package unnamed;

public final class AdsSettings {
}
