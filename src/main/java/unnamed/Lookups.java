/*
 * fromOrigin just autoboxes its int, so fromOrigin(-1) equals LOGGER_DEFERRING_PROVIDER.
 */
package unnamed;

/** The origins of a product id: given by number, or left to the logger. */
public final class Lookups {
  public static final Integer LOGGER_DEFERRING_PROVIDER = -1;

  private Lookups() {}

  public static Integer fromOrigin(int origin) {
    return origin;
  }
}
