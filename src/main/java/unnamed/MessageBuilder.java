/*
 * Holds the default instance and a working instance; changes go into the working instance after
 * copyOnWrite, and build marks it built and returns it. The next change then copies it first, so a
 * message already returned is not altered through this builder. A builder must be bound, by its
 * one-argument constructor or by bind, before any other method runs, because the other
 * constructors leave both fields null.
 */
package unnamed;

/**
 * The builder of every message class (also Builder, ProtoBuilder...). The generated classes make it
 * with typed-null arguments that carry nothing; it learns its message from the default instance that creates it
 * (createBuilder/toBuilder), or from the one passed to its constructor. instance and message name the same message.
 */
public class MessageBuilder<M extends ProtoMessage, B extends MessageBuilder> implements Dispatchable, Cloneable {
  protected ProtoMessage defaultInstance;
  public ProtoMessage instance;
  public ProtoMessage message;

  public MessageBuilder() {}

  public MessageBuilder(Object a) {
    if (a instanceof ProtoMessage) {
      bind((ProtoMessage) a);
    }
  }

  public MessageBuilder(Object a, Object b) {}

  public MessageBuilder(Object a, Object b, Object c) {}

  public MessageBuilder(Object a, Object b, Object c, Object d) {}

  final void bind(ProtoMessage defaultInstance) {
    // Going through getDefaultInstanceForType lets any instance of the message, not just the
    // default, bind the builder.
    this.defaultInstance = (ProtoMessage) defaultInstance.getDefaultInstanceForType();
    setInstance((ProtoMessage) this.defaultInstance.newMutableInstance());
  }

  private void setInstance(ProtoMessage message) {
    // instance and message always point at the same object, because every swap goes through here.
    this.instance = message;
    this.message = message;
  }

  /** Gives the builder its own mutable copy before a change when the current one was built. */
  public final void copyOnWrite() {
    if (this.instance.isMutable()) {
      return;
    }
    ProtoMessage copy = (ProtoMessage) this.defaultInstance.newMutableInstance();
    FieldCodec.merge(copy, this.instance);
    setInstance(copy);
  }

  /** Another name for {@link #copyOnWrite()}. */
  public final void ensureMutable() {
    copyOnWrite();
  }

  /** Another name for {@link #copyOnWrite()}. */
  public final void makeMutable() {
    copyOnWrite();
  }

  @SuppressWarnings("unchecked")
  public final M buildPartial() {
    // A built instance is not marked again, so calling build twice returns the same object.
    if (this.instance.isMutable()) {
      this.instance.markBuilt();
    }
    return (M) this.instance;
  }

  public final M build() {
    return buildPartial();
  }

  @SuppressWarnings("unchecked")
  public final B mergeFrom(ProtoMessage other) {
    // Checked before copyOnWrite, so a wrong type leaves the builder untouched.
    if (!this.defaultInstance.getClass().isInstance(other)) {
      throw new IllegalArgumentException("Cannot merge " + other.getClass() + " into " + this.defaultInstance.getClass());
    }
    copyOnWrite();
    FieldCodec.merge(this.instance, other);
    return (B) this;
  }

  public final B y(ProtoMessage other) {
    return mergeFrom(other);
  }

  @SuppressWarnings("unchecked")
  public final B mergeFrom(byte[] bytes) throws ParseException {
    copyOnWrite();
    FieldCodec.decode(this.instance, bytes, 0, bytes.length);
    return (B) this;
  }

  @SuppressWarnings("unchecked")
  public final M getDefaultInstanceForType() {
    return (M) this.defaultInstance;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public B clone() {
    // buildPartial marks this builder's instance built, so after cloning, this builder's next
    // change copies first.
    MessageBuilder copy = (MessageBuilder) this.defaultInstance.createBuilder();
    copy.mergeFrom((ProtoMessage) buildPartial());
    return (B) copy;
  }
}
