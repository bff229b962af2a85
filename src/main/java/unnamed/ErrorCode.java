/*
 * Two shared ErrorReason constants with codes 200 and 201; EnumUtils.matches treats any reason
 * with the same code as equal to them.
 */
package unnamed;

/** Reasons of failures that the client and session wrap from other exceptions. */
public final class ErrorCode {
  public static final ErrorReason CLIENT_OPERATION_FAILED = new ErrorReason(200);
  public static final ErrorReason SESSION_OPERATION_FAILED = new ErrorReason(201);

  private ErrorCode() {}
}
