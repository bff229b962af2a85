/*
 * Stateless helpers; the three empty methods each return an already finished future that holds
 * null.
 */
package unnamed;

import java.util.List;

/** Checks of visual-element log records. */
public final class NvlProtoUtils {
  private NvlProtoUtils() {}

  public static void validate(List records) {
    // getClass throws NullPointerException for a null list; the elements are never examined.
    records.getClass();
  }

  /** An already-done event with nothing in it (what a data provider that adds nothing returns). */
  public static Component emptyEvent() {
    return FutureUtils.immediateFuture(null);
  }

  public static Component emptyFinalEvent() {
    return FutureUtils.immediateFuture(null);
  }

  public static Component emptyBatch() {
    return FutureUtils.immediateFuture(null);
  }
}
