// Stand-in for AndroidX WorkManager's Data: the immutable key/value input of a worker.
package androidx.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Data {
  public static final Data EMPTY = new Data(new HashMap<>());

  private final Map<String, Object> values;

  Data(Map<String, Object> values) {
    this.values = Collections.unmodifiableMap(new HashMap<>(values));
  }

  public Map<String, Object> getKeyValueMap() {
    return values;
  }

  public String getString(String key) {
    Object value = values.get(key);
    return value instanceof String ? (String) value : null;
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    Object value = values.get(key);
    return value instanceof Boolean ? (Boolean) value : defaultValue;
  }

  public String b(String key) {
    return getString(key);
  }

  public boolean e(String key) {
    return getBoolean(key, false);
  }

  public boolean d(String key, Class<?> type) {
    Object value = values.get(key);
    return value != null && type.isInstance(value);
  }

  /** Builds Data from put calls. */
  public static class Builder {
    private final Map<String, Object> values = new HashMap<>();

    public Builder putBoolean(String key, boolean value) {
      values.put(key, value);
      return this;
    }

    public Builder putString(String key, String value) {
      values.put(key, value);
      return this;
    }

    public Builder putAll(Data data) {
      values.putAll(data.values);
      return this;
    }

    public Data build() {
      // There is no size limit here; AndroidX's build throws when the serialized data is over its
      // limit.
      return new Data(values);
    }
  }
}
