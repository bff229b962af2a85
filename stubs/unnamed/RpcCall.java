// Stand-in for gRPC's ClientCall: one call on a channel.
package unnamed;

public abstract class RpcCall {
  public abstract void start(Bits listener, RequestMetadata headers);

  public abstract void request(int numMessages);

  public abstract void cancel(String message, Throwable cause);

  public abstract void halfClose();

  public abstract void sendMessage(Object message);
}
