// Stand-in for gRPC's CallOptions builder.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CallOptionsBuilder {
  public String compressorName;
  final Map<OptionKey, Object> options = new HashMap<>();
}
