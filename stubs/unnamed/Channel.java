// Stand-in for gRPC's Channel: makes calls to one service host.
package unnamed;

public abstract class Channel {
  public abstract RpcCall newCall(RpcMethodDescriptor method, RpcCallOptions callOptions);

  public abstract String authority();
}
