// Stand-in for OneGoogle's DiscStyle: a plain marker value, unused here.
package unnamed;

public final class DiscStyle {
}
