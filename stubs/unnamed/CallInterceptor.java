// Stand-in for gRPC's ClientInterceptor: wraps each call made on a channel.
package unnamed;

public interface CallInterceptor {
  RpcCall interceptCall(RpcMethodDescriptor method, RpcCallOptions callOptions, RpcChannel next);
}
