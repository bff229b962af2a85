/*
 * Declares no fields and no dynamicMethod override, so all its behaviour comes from ProtoMessage;
 * the static block registers its default.
 */
package unnamed;

/** The metadata message of a visual-element Item; no caller reads its fields. */
public final class Metadata extends ProtoMessage<Metadata, MessageBuilder> implements Dispatchable {
  public static final Metadata DEFAULT_INSTANCE = new Metadata();

  static {
    registerDefaultInstance(Metadata.class, DEFAULT_INSTANCE);
  }

  private Metadata() {}
}
