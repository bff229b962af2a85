// Stand-in for gRPC's StatusRuntimeException: an RPC that ended with a non-OK status.
package unnamed;

public class StatusRuntimeException extends RuntimeException {
  private final RpcStatus status;

  public StatusRuntimeException(RpcStatus status) {
    this(status, null);
  }

  /**
   * gRPC's second argument is trailer Metadata, not a description.
   */
  public StatusRuntimeException(RpcStatus status, String description) {
    super(description == null ? status.toString() : status + ": " + description);
    this.status = status;
  }

  public final RpcStatus getStatus() {
    return status;
  }
}
