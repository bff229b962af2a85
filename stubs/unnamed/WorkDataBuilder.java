// Stand-in for AndroidX WorkManager's Data.Builder.
package unnamed;

import androidx.work.Data;

public final class WorkDataBuilder extends Data.Builder {
  public WorkDataBuilder(byte[] unused1, byte[] unused2) {}

  public final void putBooleanValue(String key, boolean value) {
    putBoolean(key, value);
  }

  public final void putStringValue(String key, String value) {
    putString(key, value);
  }
}
