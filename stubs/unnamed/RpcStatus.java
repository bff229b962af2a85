// Stand-in for gRPC's Status: one shared instance per status code.
package unnamed;

public final class RpcStatus {
  private static final RpcStatus[] BY_CODE = new RpcStatus[StatusCode2.values().length];

  static {
    for (StatusCode2 code : StatusCode2.values()) {
      BY_CODE[code.ordinal()] = new RpcStatus(code);
    }
  }

  public static final RpcStatus OK = fromCode(StatusCode2.OK);
  public static final RpcStatus CANCELLED = fromCode(StatusCode2.CANCELLED);
  public static final RpcStatus UNKNOWN = fromCode(StatusCode2.UNKNOWN);
  public static final RpcStatus INVALID_ARGUMENT = fromCode(StatusCode2.INVALID_ARGUMENT);
  public static final RpcStatus NOT_FOUND = fromCode(StatusCode2.NOT_FOUND);
  public static final RpcStatus PERMISSION_DENIED = fromCode(StatusCode2.PERMISSION_DENIED);
  public static final RpcStatus UNIMPLEMENTED = fromCode(StatusCode2.UNIMPLEMENTED);
  public static final RpcStatus INTERNAL = fromCode(StatusCode2.INTERNAL);
  public static final RpcStatus UNAVAILABLE = fromCode(StatusCode2.UNAVAILABLE);
  public static final RpcStatus UNAUTHENTICATED = fromCode(StatusCode2.UNAUTHENTICATED);

  public final StatusCode2 code;

  private RpcStatus(StatusCode2 code) {
    this.code = code;
  }

  public static RpcStatus fromCode(StatusCode2 code) {
    return BY_CODE[code.ordinal()];
  }

  public static RpcStatus fromCodeValue(int value) {
    // Out-of-range values give plain UNKNOWN; gRPC adds an "Unknown code" description.
    return value >= 0 && value < BY_CODE.length ? BY_CODE[value] : UNKNOWN;
  }

  public StatusCode2 getCode() {
    return code;
  }

  public boolean isOk() {
    return code == StatusCode2.OK;
  }

  @Override
  public String toString() {
    // Only the code name; gRPC's toString also lists description and cause.
    return code.name();
  }
}
