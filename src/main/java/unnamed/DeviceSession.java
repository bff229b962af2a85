/*
 * A message holding a notification type number and the client it concerns; the static block builds
 * the single default instance and registers it.
 */
package unnamed;

/** The payload of the app's push notifications: the notification type and the client it is about. */
public final class DeviceSession extends GeneratedProtoMessage<DeviceSession, MessageBuilder> {
  public int bitField0;
  /** A {@link NotificationType} number. */
  public int notificationType;
  public PairingInfo client;

  public static final DeviceSession DEFAULT_INSTANCE;
  static {
    // The same object is both published in DEFAULT_INSTANCE and registered, so lookups by class
    // and the field always agree.
    DeviceSession defaultInstance = new DeviceSession();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(DeviceSession.class, defaultInstance);
  }

  private DeviceSession() {}
}
