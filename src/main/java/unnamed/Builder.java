/*
 * Only the one-argument constructor passes its argument to MessageBuilder; the two-, three- and
 * four-argument ones ignore theirs and use the no-argument super constructor.
 */
package unnamed;

/** Alias of MessageBuilder. */
public class Builder<M extends ProtoMessage, B extends MessageBuilder> extends MessageBuilder<M, B> {
  public Builder() {}

  public Builder(Object a) {
    super(a);
  }

  public Builder(Object a, Object b) {}

  public Builder(Object a, Object b, Object c) {}

  public Builder(Object a, Object b, Object c, Object d) {}
}
