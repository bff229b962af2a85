// Stand-in for gRPC's managed-channel wrapper: forwards to the channel it holds.
package unnamed;

public final class ChannelWrapper extends RpcChannel {
  private final RpcChannel delegate;

  public ChannelWrapper(RpcChannel delegate) {
    this.delegate = delegate;
  }

  @Override
  public RpcCall newCall(RpcMethodDescriptor method, RpcCallOptions callOptions) {
    return delegate.newCall(method, callOptions);
  }

  @Override
  public String authority() {
    return delegate.authority();
  }
}
