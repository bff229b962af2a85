// Stand-in for gRPC's ClientCall.Listener: receives the response and the closing status of a call.
package unnamed;

/**
 * gRPC's ClientCall.Listener also has onReady(), which this stub lacks.
 */
public abstract class Bits {
  public void onHeaders(RequestMetadata headers) {}

  public void onMessage(Object message) {}

  public void onClose(RpcStatus status, RequestMetadata trailers) {}
}
