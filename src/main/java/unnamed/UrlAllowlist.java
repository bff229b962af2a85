/*
 * Holds the prefixes that a loadable URL must start with.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The URLs the signal WebView may load. */
public final class UrlAllowlist {
  public final List<String> urls = new ArrayList<>();

  public UrlAllowlist(byte[] unused) {}

  public final boolean allows(String url) {
    for (String prefix : this.urls) {
      if (url != null && url.startsWith(prefix)) {
        return true;
      }
    }
    return false;
  }
}
