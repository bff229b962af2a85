/*
 * Entries sit in a plain HashMap, so a later put for the same key replaces the earlier signal.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Collected signals by key, kept for the life of the process. */
public final class SignalCache {
  public final Map<String, Object> entries = new HashMap<>();

  public SignalCache() {}
}
