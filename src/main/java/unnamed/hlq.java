package unnamed;

import java.util.Base64;

/** A byte encoding under its short name: e is URL-safe base64 without padding, j encodes. */
public final class hlq {
  public static final hlq e = new hlq();

  private hlq() {}

  public final String j(byte[] bytes) {
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }
}
