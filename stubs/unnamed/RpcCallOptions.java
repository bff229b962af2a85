// Stand-in for gRPC's CallOptions as the interceptors see them: compressor and custom options.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RpcCallOptions {
  public final String compressorName;
  final Map<OptionKey, Object> options;

  RpcCallOptions(String compressorName, Map<OptionKey, Object> options) {
    this.compressorName = compressorName;
    this.options = Collections.unmodifiableMap(new HashMap<>(options));
  }

  public Object getOption(OptionKey key) {
    // An unset key gives null here, while gRPC returns the key's default.
    return options.get(key);
  }
}
