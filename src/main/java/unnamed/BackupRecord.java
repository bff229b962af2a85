/*
 * Registers its single default instance once at class load; the private constructor keeps other
 * code from making more.
 */
package unnamed;

/** A message type named by CompositeConfig; no code reads its fields, so it keeps none. */
public final class BackupRecord extends ProtoMessage<BackupRecord, MessageBuilder> implements Dispatchable {
  public static final BackupRecord DEFAULT_INSTANCE = new BackupRecord();

  static {
    registerDefaultInstance(BackupRecord.class, DEFAULT_INSTANCE);
  }

  private BackupRecord() {}
}
