/*
 * Loading the class registers its one shared, fieldless default instance with ProtoMessage. The
 * private constructor keeps other code from making more.
 */
package unnamed;

/** A message type named by SessionReport; no code reads its fields, so it keeps none. */
public final class ReportSegment extends ProtoMessage<ReportSegment, MessageBuilder> implements Dispatchable {
  public static final ReportSegment DEFAULT_INSTANCE = new ReportSegment();

  static {
    registerDefaultInstance(ReportSegment.class, DEFAULT_INSTANCE);
  }

  private ReportSegment() {}
}
