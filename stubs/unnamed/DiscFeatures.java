// Stand-in for OneGoogle's DiscFeatures: a plain marker value, unused here.
package unnamed;

public final class DiscFeatures {
}
