/*
 * Holds the fixed description of one extension field. The constructor checks it once, so every
 * instance has a containing type, and a message-typed one also has a message default instance.
 */
package unnamed;

/** An extension field: the message it extends, its number and type, and its default value. */
public final class GeneratedExtension {
  public final ProtoMessage containingTypeDefaultInstance;
  public final Object defaultValue;
  public final ProtoMessage messageDefaultInstance;
  public final int number;
  public final WireFieldType type;

  GeneratedExtension(ProtoMessage containingTypeDefaultInstance, Object defaultValue,
      ProtoMessage messageDefaultInstance, int number, WireFieldType type) {
    if (containingTypeDefaultInstance == null) {
      throw new IllegalArgumentException("Null containingTypeDefaultInstance");
    }
    // Only MESSAGE fields need messageDefaultInstance, so for other types it may be null;
    // defaultValue is never checked and may be null too.
    if (type == WireFieldType.MESSAGE && messageDefaultInstance == null) {
      throw new IllegalArgumentException("Null messageDefaultInstance");
    }
    this.containingTypeDefaultInstance = containingTypeDefaultInstance;
    this.defaultValue = defaultValue;
    this.messageDefaultInstance = messageDefaultInstance;
    this.number = number;
    this.type = type;
  }
}
