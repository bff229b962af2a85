package unnamed;

/** The installed apps with their capture status, as sent to Dart. */
public final class InstalledAppsAndStatuses extends ProtoMessage<InstalledAppsAndStatuses, InstalledAppsAndStatuses.Builder> implements Dispatchable {
  public static final InstalledAppsAndStatuses DEFAULT_INSTANCE = new InstalledAppsAndStatuses();
  public ProtoList<com.google.android.apps.userpanel.proto.MobileClient.InstalledAppAndStatus> installedAppAndStatus = ProtoArrayList.EMPTY;

  static {
    ProtoMessage.registerDefaultInstance(InstalledAppsAndStatuses.class, DEFAULT_INSTANCE);
  }

  private InstalledAppsAndStatuses() {}

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    switch (opCode) {
      case 1:
        return (byte) 1;
      case 4:
        return new InstalledAppsAndStatuses();
      case 5:
        return new Builder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(opCode, param);
    }
  }

  /** Builds the list of installed apps. */
  public static final class Builder extends MessageBuilder<InstalledAppsAndStatuses, Builder> {
    Builder(ProtoMessage defaultInstance) {
      super(defaultInstance);
    }

    public Builder addInstalledAppAndStatus(MessageBuilder appAndStatus) {
      copyOnWrite();
      InstalledAppsAndStatuses message = (InstalledAppsAndStatuses) this.instance;
      if (!message.installedAppAndStatus.isModifiable()) {
        message.installedAppAndStatus = ProtoMessage.mutableCopy(message.installedAppAndStatus);
      }
      message.installedAppAndStatus.add(
          (com.google.android.apps.userpanel.proto.MobileClient.InstalledAppAndStatus) appAndStatus.build());
      return this;
    }
  }
}
