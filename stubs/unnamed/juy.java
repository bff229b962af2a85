// Stand-in for gRPC's StatusRuntimeException under its short name: an RPC that ended with a non-OK status.
package unnamed;

public class juy extends RuntimeException {
  private final RpcStatus status;

  public juy(RpcStatus status) {
    this(status, null);
  }

  public juy(RpcStatus status, String description) {
    super(description == null ? status.toString() : status + ": " + description);
    this.status = status;
  }

  public final RpcStatus getStatus() {
    return status;
  }
}
