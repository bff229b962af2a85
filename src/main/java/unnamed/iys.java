package unnamed;

/** Alias of MessageBuilder. */
public class iys<M extends ProtoMessage, B extends MessageBuilder> extends MessageBuilder<M, B> {
  public iys() {}

  public iys(Object a) {
    super(a);
  }

  public iys(Object a, Object b) {}

  public iys(Object a, Object b, Object c) {}

  public iys(Object a, Object b, Object c, Object d) {}
}
