/*
 * Loading the class registers its one shared, fieldless default instance with ProtoMessage. The
 * private constructor keeps other code from making more.
 */
package unnamed;

/** A message type named by ReportRequestsMessage; no code reads its fields, so it keeps none. */
public final class ReportRequest extends ProtoMessage<ReportRequest, MessageBuilder> implements Dispatchable {
  public static final ReportRequest DEFAULT_INSTANCE = new ReportRequest();

  static {
    registerDefaultInstance(ReportRequest.class, DEFAULT_INSTANCE);
  }

  private ReportRequest() {}
}
