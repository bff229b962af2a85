// Stand-in for gRPC's StatusRuntimeException (the name CheckMeterableTask catches).
package unnamed;

public class StatusException extends StatusRuntimeException {
  public StatusException(RpcStatus status) {
    super(status);
  }

  public StatusException(RpcStatus status, String description) {
    super(status, description);
  }
}
