package unnamed;

/** Alias of MessageBuilder (through iys, so both families meet). */
public class ige<M extends ProtoMessage, B extends MessageBuilder> extends iys<M, B> {
  public ige() {}

  public ige(Object a) {
    super(a);
  }

  public ige(Object a, Object b) {}

  public ige(Object a, Object b, Object c) {}

  public ige(Object a, Object b, Object c, Object d) {}
}
