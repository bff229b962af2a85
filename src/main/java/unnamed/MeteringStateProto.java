package unnamed;

/** The metering state sent to Dart: what the home screen and the pages show about metering. */
public final class MeteringStateProto extends ProtoMessage<MeteringStateProto, MeteringStateProto.Builder> implements Dispatchable {
  public static final MeteringStateProto DEFAULT_INSTANCE = new MeteringStateProto();
  public int fieldBits;
  public int viewId;
  public boolean pauseWarningDue;
  public boolean deactivated;
  public long disableTimestampMillis;
  public String accountName = "";
  public String panelistPolicyUrl = "";
  public String termsAndConditionsUrl = "";
  public String hwReturnEmail = "";
  public VersionInfo versionInfo;
  public String myDevicesUrl = "";
  public String rewardsUrl = "";
  public String resetPasswordUrl = "";

  static {
    ProtoMessage.registerDefaultInstance(MeteringStateProto.class, DEFAULT_INSTANCE);
  }

  private MeteringStateProto() {}

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    switch (opCode) {
      case 1:
        return (byte) 1;
      case 4:
        return new MeteringStateProto();
      case 5:
        return new Builder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(opCode, param);
    }
  }

  /** Sets the fields one by one; each setter marks its field as set. */
  public static final class Builder extends MessageBuilder<MeteringStateProto, Builder> {
    Builder(ProtoMessage defaultInstance) {
      super(defaultInstance);
    }

    private MeteringStateProto message(int bit) {
      copyOnWrite();
      MeteringStateProto message = (MeteringStateProto) this.instance;
      message.fieldBits |= bit;
      return message;
    }

    public Builder setViewId(int viewId) {
      message(0x1).viewId = viewId;
      return this;
    }

    public Builder setPauseWarningDue(boolean pauseWarningDue) {
      message(0x2).pauseWarningDue = pauseWarningDue;
      return this;
    }

    public Builder setDeactivated(boolean deactivated) {
      message(0x4).deactivated = deactivated;
      return this;
    }

    public Builder setDisableTimestampMillis(long disableTimestampMillis) {
      message(0x8).disableTimestampMillis = disableTimestampMillis;
      return this;
    }

    public Builder setAccountName(String accountName) {
      message(0x10).accountName = accountName;
      return this;
    }

    public Builder setPanelistPolicyUrl(String panelistPolicyUrl) {
      message(0x20).panelistPolicyUrl = panelistPolicyUrl;
      return this;
    }

    public Builder setTermsAndConditionsUrl(String termsAndConditionsUrl) {
      message(0x40).termsAndConditionsUrl = termsAndConditionsUrl;
      return this;
    }

    public Builder setHwReturnEmail(String hwReturnEmail) {
      message(0x80).hwReturnEmail = hwReturnEmail;
      return this;
    }

    public Builder setVersionInfo(VersionInfo versionInfo) {
      message(0x100).versionInfo = versionInfo;
      return this;
    }

    public Builder setMyDevicesUrl(String myDevicesUrl) {
      message(0x200).myDevicesUrl = myDevicesUrl;
      return this;
    }

    public Builder setRewardsUrl(String rewardsUrl) {
      message(0x400).rewardsUrl = rewardsUrl;
      return this;
    }

    public Builder setResetPasswordUrl(String resetPasswordUrl) {
      message(0x800).resetPasswordUrl = resetPasswordUrl;
      return this;
    }
  }
}
