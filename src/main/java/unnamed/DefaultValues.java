/*
 * Holds a shared Encoding that turns bytes into standard base64 text with padding.
 */
package unnamed;

import java.util.Base64;

/** Shared default values of the notification library. */
public final class DefaultValues {
  /** Standard base64 with padding, as the signing-certificate fingerprint is sent. */
  public static final Encoding ENCODING = new Encoding();

  private DefaultValues() {}

  /** Turns bytes into text. */
  public static final class Encoding {
    public String encode(byte[] bytes) {
      // Every 3 bytes become 4 characters. A single byte still gives 4 characters, ending in "==".
      return Base64.getEncoder().encodeToString(bytes);
    }
  }
}
