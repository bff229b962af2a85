/*
 * Loading the class registers its one shared, fieldless default instance with ProtoMessage. The
 * private constructor keeps other code from making more.
 */
package unnamed;

/** A message type named by SessionReport; no code reads its fields, so it keeps none. */
public final class ReportContext extends ProtoMessage<ReportContext, MessageBuilder> implements Dispatchable {
  public static final ReportContext DEFAULT_INSTANCE = new ReportContext();

  static {
    registerDefaultInstance(ReportContext.class, DEFAULT_INSTANCE);
  }

  private ReportContext() {}
}
