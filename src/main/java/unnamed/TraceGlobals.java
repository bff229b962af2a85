/*
 * Static trace globals: a default rate limit of 10, a current limit starting at 0, and a shared
 * atomic reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TraceGlobals {
  public static int defaultRateLimit = 10;

  public static int currentRateLimit;

  public static final AtomicReference sharedState = new AtomicReference();
}
