/*
 * Defines a message type with three ints, a nested Dimensions3, a name and a scalar list of
 * values. Its initialization state is cached rather than fixed. The message info array includes
 * ValueChecks.PROFILE_CONFIG_CHECK. The static block registers the default instance, and the
 * parser is built lazily from it and reused.
 */
package unnamed;

public final class ProfileConfig extends ProtoMessage
    implements Dispatchable {
  private ProfileConfig() {
    ProtoArrayList emptyList = ProtoArrayList.EMPTY;
    // The name and values start non-null. The values list is the shared ScalarArrayList.EMPTY.
    name = "";
    values = ScalarArrayList.EMPTY;
  }

  public int version;

  public int mode;

  public int level;

  public Dimensions3 dimensions;

  public String name;

  public ScalarList values;

  // Answers the runtime's requests by index: initialization state, message info,
  // new instance, builder, default instance and parser; any other index stores
  // the initialization state.
  @Override
  protected final Object dispatch(int methodType, Object extraData) {
    int typeIndex = methodType - 1;
    if (typeIndex == 0) {
      // This returns the cached byte: 2 before anything is stored, and afterwards whatever the
      // fallback branch last wrote.
      return memoizedIsInitialized;
    }
    if (typeIndex == 2) {
      MessageInfo messageInfo = new MessageInfo(
          DEFAULT_INSTANCE,
          "",
          new Object[]{"", "", "", ValueChecks.PROFILE_CONFIG_CHECK, "", "", ""});
      return messageInfo;
    }
    if (typeIndex == 3) {
      return new ProfileConfig();
    }
    if (typeIndex == 4) {
      return new MessageBuilder<>(
          (int[][]) null,
          (float[]) null);
    }
    if (typeIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (typeIndex == 6) {
      Parser parserInternal = PARSER;
      if (parserInternal == null) {
        synchronized (ProfileConfig.class) {
          parserInternal = PARSER;
          if (parserInternal == null) {
            parserInternal = new DefaultParser(DEFAULT_INSTANCE);
            PARSER = parserInternal;
          }
        }
      }
      return parserInternal;
    }
    // Any typeIndex without a branch, including 1, stores the state: 0 when extraData is null and
    // 1 otherwise. The call itself still returns null.
    memoizedIsInitialized = (extraData == null) ? (byte) 0 : (byte) 1;
    return null;
  }

  /**
   * The starting value 2 marks the state as not yet stored, which is different from the 0 or 1
   * written by dispatch.
   */
  private byte memoizedIsInitialized = 2;
  public static final ProfileConfig DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    ProfileConfig profileConfig = new ProfileConfig();
    DEFAULT_INSTANCE = profileConfig;
    ProtoMessage.registerDefaultInstance(ProfileConfig.class, profileConfig);
  }
}
