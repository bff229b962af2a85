// Stand-in for OneGoogle's PulseSettings: a plain marker value, unused here.
package unnamed;

public final class PulseSettings {
}
