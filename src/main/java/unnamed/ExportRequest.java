/*
 * Defines an extendable message with six fields: version, a BatchEntry, a Wrapper, kind, a
 * SampleCounter and a label. Unlike the plain message types, its initialization state is cached in
 * memoizedIsInitialized and set through dispatch rather than fixed at 1. The static block
 * registers the default instance, and the parser is built from it lazily.
 */
package unnamed;

public final class ExportRequest extends ExtendableProtoMessage
    implements ExtendableDispatchable {
  private ExportRequest() {
    // The label starts non-null, so a fresh instance never holds a null string here.
    label = "";
  }

  public int version;

  public BatchEntry batchEntry;

  public Wrapper wrapper;

  public int kind;

  public SampleCounter sampleCounter;

  public String label;

  // Answers the runtime's requests by index: initialization state, message info,
  // new instance, builder, default instance and parser; any other index stores
  // the initialization state.
  @Override
  protected final Object dispatch(int methodType, Object extraData) {
    int typeIndex = methodType - 1;
    if (typeIndex == 0) {
      // This returns the cached state: 2 until dispatch stores a result, then 0 or 1.
      return memoizedIsInitialized;
    }
    if (typeIndex == 2) {
      MessageInfo messageInfo = new MessageInfo(
          DEFAULT_INSTANCE,
          "",
          new Object[]{"", "", "", "", ValueChecks.EXPORT_REQUEST_CHECK, "", ""});
      return messageInfo;
    }
    if (typeIndex == 3) {
      return new ExportRequest();
    }
    if (typeIndex == 4) {
      return new ExtendableMessageBuilder<>(
          (int[][]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        synchronized (ExportRequest.class) {
          parserInternal = PARSER;
          if (parserInternal == null) {
            parserInternal = new DefaultParser(DEFAULT_INSTANCE);
            PARSER = parserInternal;
          }
        }
      }
      return parserInternal;
    }
    // MethodType 2 and every index without a branch reach this line. A null extraData stores 0 and
    // anything else stores 1. For example, dispatch(2, null) followed by dispatch(1, x) returns 0.
    memoizedIsInitialized = (extraData == null) ? (byte) 0 : (byte) 1;
    return null;
  }

  /**
   * The value 2 means nothing has been stored yet, which keeps it apart from the 0 and 1 that
   * dispatch writes.
   */
  private byte memoizedIsInitialized = 2;
  public static final ExportRequest DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    ExportRequest exportRequest = new ExportRequest();
    DEFAULT_INSTANCE = exportRequest;
    ProtoMessage.registerDefaultInstance(ExportRequest.class, exportRequest);
  }
}
