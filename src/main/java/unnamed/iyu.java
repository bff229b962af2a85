package unnamed;

/** Alias of MessageBuilder. */
public class iyu<M extends ProtoMessage, B extends MessageBuilder> extends MessageBuilder<M, B> {
  public iyu() {}

  public iyu(Object a) {
    super(a);
  }

  public iyu(Object a, Object b) {}

  public iyu(Object a, Object b, Object c) {}

  public iyu(Object a, Object b, Object c, Object d) {}
}
