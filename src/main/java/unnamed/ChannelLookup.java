/*
 * A lookup that ignores the number and always returns one shared instance, so it never returns
 * null.
 */
package unnamed;

/** An enum checked by FeatureCheck kind 1; its number set is not kept, so every number has a value (see InfoVerifier). */
public final class ChannelLookup {
  private static final ChannelLookup KNOWN = new ChannelLookup();

  private ChannelLookup() {}

  public static ChannelLookup forNumber(int number) {
    return KNOWN;
  }
}
