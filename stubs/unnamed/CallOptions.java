// Stand-in for gRPC's CallOptions: immutable per-call settings of a stub.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CallOptions extends RpcCallOptions {
  public static final CallOptions DEFAULT = new CallOptions(new CallOptionsBuilder());

  public CallOptions(CallOptionsBuilder builder) {
    super(builder.compressorName, builder.options);
  }

  public static CallOptionsBuilder builderFrom(CallOptions callOptions) {
    CallOptionsBuilder builder = new CallOptionsBuilder();
    builder.compressorName = callOptions.compressorName;
    builder.options.putAll(callOptions.options);
    return builder;
  }

  public CallOptions withOption(OptionKey key, Object value) {
    CallOptionsBuilder builder = builderFrom(this);
    builder.options.put(key, value);
    return new CallOptions(builder);
  }
}
