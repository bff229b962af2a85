/*
 * A message type without fields; its one default instance is made and registered under
 * EntryList.class as the class initializes.
 */
package unnamed;

/** A message type named by ClientMetadata, Wrapper; no code reads its fields, so it keeps none. */
public final class EntryList extends ProtoMessage<EntryList, MessageBuilder> implements Dispatchable {
  public static final EntryList DEFAULT_INSTANCE = new EntryList();

  static {
    registerDefaultInstance(EntryList.class, DEFAULT_INSTANCE);
  }

  private EntryList() {}
}
