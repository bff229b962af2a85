// Stand-in for gRPC's ForwardingClientCall: a call that passes everything to another call.
package unnamed;

public class ForwardingRpcCall extends RpcCall {
  private final RpcCall delegate;

  public ForwardingRpcCall(RpcCall delegate) {
    this.delegate = delegate;
  }

  protected RpcCall delegate() {
    return delegate;
  }

  @Override
  public void start(Bits listener, RequestMetadata headers) {
    delegate().start(listener, headers);
  }

  @Override
  public void request(int numMessages) {
    delegate().request(numMessages);
  }

  @Override
  public void cancel(String message, Throwable cause) {
    delegate().cancel(message, cause);
  }

  @Override
  public void halfClose() {
    delegate().halfClose();
  }

  @Override
  public void sendMessage(Object message) {
    delegate().sendMessage(message);
  }
}
