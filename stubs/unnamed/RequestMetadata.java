// Stand-in for gRPC's Metadata: the headers sent with a call.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestMetadata {
  public static final Object ASCII_MARSHALLER = new Object();

  private final Map<String, String> values = new LinkedHashMap<>();

  public void put(MetadataKey key, String value) {
    // Replaces earlier values; gRPC Metadata keeps all, with get returning the last.
    values.put(key.name, value);
  }

  public String get(MetadataKey key) {
    return values.get(key.name);
  }

  public Map<String, String> asMap() {
    return values;
  }
}
