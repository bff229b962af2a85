package unnamed;

/** The server's answer to IsMeterable: panelist state, features, settings, household and panel URLs. */
public final class IsMeterableResponse extends ProtoMessage<IsMeterableResponse, Builder> {
  public static final IsMeterableResponse DEFAULT_INSTANCE = new IsMeterableResponse();
  public String panelistId = "";
  public boolean enabled;
  public boolean active;
  public int meterabilityDetail;
  public int deactivatedReason;
  public ProtoTimestamp disableTimestamp;
  public TurndownAnnouncement turndownAnnouncement;
  public ProtoList<Integer> features = ProtoArrayList.EMPTY;
  public ProtoList<Integer> additionalFeatures = ProtoArrayList.EMPTY;

  /** Reads the numbers of features and additionalFeatures as MobileFeature; unknown ones as unspecified. */
  public static final ConvertingList.Converter<Integer, MobileFeature> FEATURES_CONVERTER =
      number -> {
        MobileFeature feature = MobileFeature.forNumber(number);
        return feature == null ? MobileFeature.MOBILE_FEATURE_UNSPECIFIED : feature;
      };
  public static final ConvertingList.Converter<Integer, MobileFeature> ADDITIONAL_FEATURES_CONVERTER =
      FEATURES_CONVERTER;

  public ServiceSettings settings;
  public ProtoList<AccountIdentity> panelistNicknames = ProtoArrayList.EMPTY;
  public ProtoList<Object> genericMessages = ProtoArrayList.EMPTY;
  public String panelId = "";
  public String panelDisplayName = "";
  public String panelTitle = "";
  public String panelSubtitle = "";
  public String supportInfo = "";
  public String panelMetadata = "";
  public String signUpUrl = "";
  public String closeUrl = "";
  public String panelistPolicy = "";
  public String panelistTermsAndConditions = "";
  public String faqUrl = "";
  public String deactivatedFaqUrl = "";
  public String contactUsUrl = "";
  public String contactUsEmail = "";
  public String hwReturnEmail = "";
  public String myActivityUrl = "";
  public String accountManagementUrl = "";
  public String rewardsUrl = "";

  static {
    ProtoMessage.registerDefaultInstance(IsMeterableResponse.class, DEFAULT_INSTANCE);
  }

  private IsMeterableResponse() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new IsMeterableResponse();
      case 5:
        return new Builder<IsMeterableResponse, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
