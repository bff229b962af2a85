/*
 * Maps each nonce to its script, and every call locks the instance, so threads may share one
 * cache.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Generated signal scripts by nonce. */
public final class JsCache {
  private final Map<String, String> scripts = new HashMap<>();

  public final synchronized boolean contains(String nonce) {
    return this.scripts.containsKey(nonce);
  }

  public final synchronized String get(String nonce) {
    // Gives null both for an unknown nonce and for one stored with null.
    return this.scripts.get(nonce);
  }

  public final synchronized void put(String nonce, String script) {
    this.scripts.put(nonce, script);
  }

  public final synchronized void clear() {
    this.scripts.clear();
  }
}
