/*
 * A static holder that cannot be instantiated and exposes one shared KeyData constant.
 */
package unnamed;

/** The empty key of a flag snapshot. */
public final class KeyDataSupport {
  public static final KeyData EMPTY = new KeyData(new byte[0]);

  private KeyDataSupport() {}
}
