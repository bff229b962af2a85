/*
 * An alias for the message builder with constructors taking zero to four arguments. Only the
 * one-argument form passes its argument to MessageBuilder; the two-, three- and four-argument
 * forms ignore theirs.
 */
package unnamed;

/** Alias of MessageBuilder. */
public class ExtendableMessageBuilder<M extends ProtoMessage, B extends MessageBuilder> extends MessageBuilder<M, B> {
  public ExtendableMessageBuilder() {}

  public ExtendableMessageBuilder(Object a) {
    super(a);
  }

  public ExtendableMessageBuilder(Object a, Object b) {}

  public ExtendableMessageBuilder(Object a, Object b, Object c) {}

  public ExtendableMessageBuilder(Object a, Object b, Object c, Object d) {}
}
