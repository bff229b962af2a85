// Stand-in for gRPC's Status.Code under its short name: the codes of StatusCode2.
package unnamed;

public final class jut {
  public static final StatusCode2 UNAUTHENTICATED = StatusCode2.UNAUTHENTICATED;
  public static final StatusCode2 PERMISSION_DENIED = StatusCode2.PERMISSION_DENIED;
  public static final StatusCode2 UNAVAILABLE = StatusCode2.UNAVAILABLE;

  private jut() {}
}
