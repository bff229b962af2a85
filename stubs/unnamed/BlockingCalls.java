// Stand-in for gRPC's ClientCalls.blockingUnaryCall: one request, waits for one response or a status.
package unnamed;

public final class BlockingCalls {
  private BlockingCalls() {}

  public static Object unaryCall(
      Channel channel, RpcMethodDescriptor method, RpcCallOptions callOptions, Object request) {
    RpcCall call = channel.newCall(method, callOptions);
    final Object[] response = new Object[1];
    final RpcStatus[] closed = new RpcStatus[1];
    Bits listener =
        new Bits() {
          @Override
          public void onMessage(Object message) {
            response[0] = message;
          }

          @Override
          public void onClose(RpcStatus status, RequestMetadata trailers) {
            closed[0] = status;
          }
        };
    try {
      call.start(listener, new RequestMetadata());
      call.request(2);
      call.sendMessage(request);
      call.halfClose();
    } catch (RuntimeException e) {
      call.cancel("Thrown by caller", e);
      throw e;
    }
    // gRPC's blocking call waits until the call closes; this stub never waits, so a call still
    // open after halfClose fails with INTERNAL.
    if (closed[0] == null) {
      throw new StatusRuntimeException(RpcStatus.INTERNAL, "call did not close");
    }
    if (!closed[0].isOk()) {
      throw new StatusRuntimeException(closed[0]);
    }
    if (response[0] == null) {
      throw new StatusRuntimeException(RpcStatus.INTERNAL, "no response");
    }
    return response[0];
  }
}
