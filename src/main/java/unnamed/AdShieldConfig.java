/*
 * Message type for the AdShield client configuration that registers its shared default instance on
 * class load; the client name starts empty rather than null.
 */
package unnamed;

/** Configuration message of the AdShield client: client name, hashed app user id flag, client type. */
public final class AdShieldConfig extends ProtoMessage<AdShieldConfig, MessageBuilder> implements Dispatchable {
  public static final AdShieldConfig DEFAULT_INSTANCE = new AdShieldConfig();

  static {
    registerDefaultInstance(AdShieldConfig.class, DEFAULT_INSTANCE);
  }

  public int bitField0_;
  public String clientName_ = "";
  public boolean hashedAppUserId_;
  public int clientType_;

  private AdShieldConfig() {}
}
