// Stand-in for gRPC's Status.Code: the codes of StatusCode2.
package unnamed;

public final class RpcStatusCodes {
  public static final StatusCode2 UNAUTHENTICATED = StatusCode2.UNAUTHENTICATED;
  public static final StatusCode2 PERMISSION_DENIED = StatusCode2.PERMISSION_DENIED;
  public static final StatusCode2 UNAVAILABLE = StatusCode2.UNAVAILABLE;

  private RpcStatusCodes() {}
}
