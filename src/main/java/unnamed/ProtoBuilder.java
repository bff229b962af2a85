/*
 * A subclass of MessageBuilder. Only the one-argument constructor passes its argument up; the
 * others run MessageBuilder's no-argument constructor and keep nothing.
 */
package unnamed;

/** Alias of MessageBuilder. */
public class ProtoBuilder<M extends ProtoMessage, B extends MessageBuilder> extends MessageBuilder<M, B> {
  public ProtoBuilder() {}

  public ProtoBuilder(Object a) {
    super(a);
  }

  public ProtoBuilder(Object a, Object b) {}

  public ProtoBuilder(Object a, Object b, Object c) {}

  public ProtoBuilder(Object a, Object b, Object c, Object d) {}
}
