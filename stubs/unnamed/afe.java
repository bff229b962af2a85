// Stand-in for AndroidX WorkManager's Data.Builder under its short name.
package unnamed;

import androidx.work.Data;

public final class afe extends Data.Builder {
  public afe(byte[] unused1, byte[] unused2) {}

  public final void l(String key, boolean value) {
    putBoolean(key, value);
  }

  public final void k(String key, String value) {
    putString(key, value);
  }
}
