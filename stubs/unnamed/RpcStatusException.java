// Stand-in for gRPC's StatusRuntimeException (the name the RPC layer throws).
package unnamed;

public class RpcStatusException extends StatusException {
  public RpcStatusException(RpcStatus status) {
    super(status);
  }

  public RpcStatusException(RpcStatus status, String description) {
    super(status, description);
  }
}
