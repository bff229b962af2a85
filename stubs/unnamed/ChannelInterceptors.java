// Stand-in for gRPC's ClientInterceptors: a channel whose calls pass through interceptors.
package unnamed;

import java.util.List;

public final class ChannelInterceptors {
  private ChannelInterceptors() {}

  /** The first interceptor of the list is the last to see the call, as in gRPC. */
  public static RpcChannel intercept(RpcChannel channel, List<CallInterceptor> interceptors) {
    RpcChannel result = channel;
    for (CallInterceptor interceptor : interceptors) {
      result = new InterceptedChannel(result, interceptor);
    }
    return result;
  }

  private static final class InterceptedChannel extends RpcChannel {
    private final RpcChannel next;
    private final CallInterceptor interceptor;

    InterceptedChannel(RpcChannel next, CallInterceptor interceptor) {
      this.next = next;
      this.interceptor = interceptor;
    }

    @Override
    public RpcCall newCall(RpcMethodDescriptor method, RpcCallOptions callOptions) {
      return interceptor.interceptCall(method, callOptions, next);
    }

    @Override
    public String authority() {
      return next.authority();
    }
  }
}
