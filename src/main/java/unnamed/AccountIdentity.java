package unnamed;

/**
 * A household member: panelist id (bit 1), member number (count, bit 2), image id (bit 4) and
 * display name (bit 8).
 */
public final class AccountIdentity extends ProtoMessage<AccountIdentity, Builder> {
  public static final AccountIdentity DEFAULT_INSTANCE = new AccountIdentity();
  public int bitField0;
  public String panelistId = "";
  public int count;
  public String displayName = "";
  public String imageId = "";

  static {
    ProtoMessage.registerDefaultInstance(AccountIdentity.class, DEFAULT_INSTANCE);
  }

  private AccountIdentity() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new AccountIdentity();
      case 5:
        return new Builder<AccountIdentity, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
