/*
 * Every message class shares this base. A static registry maps each class to its frozen default
 * instance, filled by registerDefaultInstance from the class's static initializer. Runtime ops
 * pass down the chain dynamicMethod, dispatch, invokeMethod, a, so a class that overrides any one
 * of them answers in place of the rest. Builders come from the default instance's op 5 and are
 * bound to it. Parsing makes a fresh instance by op 4 and freezes it, and bytes, equality, hash
 * and text all come from FieldCodec. Once markBuilt runs, a message is read-only and its hash is
 * cached.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the generated message classes (also GeneratedProtoMessage, igk, GeneratedMessage...). A class answers the
 * runtime through its one dispatch method (ops 1-7: memoized flag get/set, message info, new instance,
 * new builder, default instance, parser); the bytes are FieldCodec's encoding of the class's own fields.
 */
public abstract class ProtoMessage<M extends ProtoMessage, B extends MessageBuilder> implements Dispatchable, ExtendableDispatchable,
    DefaultInstanceProvider {
  /**
   * A ConcurrentHashMap, because class initializers on different threads may register at the same
   * time. A class registered twice keeps the later default.
   */
  private static final Map<Class<?>, ProtoMessage> DEFAULTS = new ConcurrentHashMap<>();

  /**
   * Starts true for every new instance and is cleared only by markBuilt; nothing here sets it
   * back.
   */
  private boolean mutable = true;
  /** The hash of an immutable message once computed; 0 while not yet. */
  public int memoizedHashCode;

  // The one hook each class overrides, under whichever of these names its family uses.
  protected Object dynamicMethod(int op, Object arg) {
    return dispatch(op, arg);
  }

  protected Object dispatch(int op, Object arg) {
    return invokeMethod(op, arg);
  }

  protected Object invokeMethod(int op, Object arg) {
    return a(op, arg);
  }

  /** The runtime's own answers, for a class that overrides none of the hooks. */
  protected Object a(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 3:
        return new MessageInfo(getDefaultInstanceForType(), "", null);
      case 4:
        // Generated classes keep private constructors, hence setAccessible; any reflective failure
        // becomes IllegalStateException.
        try {
          java.lang.reflect.Constructor<?> c = getClass().getDeclaredConstructor();
          c.setAccessible(true);
          return c.newInstance();
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      case 5:
        return new MessageBuilder<>();
      case 6:
        return DEFAULTS.get(getClass());
      case 7:
        // A new parser on every call, unlike ProgramLimits, which caches one.
        return new DefaultParser<>((ProtoMessage) getDefaultInstanceForType());
      default:
        return null;
    }
  }

  /** Runs a runtime op (the iy* family's name): op 5's builder is always a MessageBuilder, as o() gives. */
  public final Object E(int op) {
    Object result = dynamicMethod(op);
    return op == 5 && !(result instanceof MessageBuilder) ? o() : result;
  }

  /** Runs a runtime op; a builder made by op 5 is bound to this class's default instance. */
  public final Object dynamicMethod(int op) {
    Object result = dynamicMethod(op, null);
    // Any op's result is bound when it is a builder with no instance yet, not only op 5's.
    if (result instanceof MessageBuilder && ((MessageBuilder) result).instance == null) {
      ((MessageBuilder) result).bind((ProtoMessage) getDefaultInstanceForType());
    }
    return result;
  }

  // ---- default instances

  public static <T extends ProtoMessage> void registerDefaultInstance(Class<T> c, T defaultInstance) {
    // Freezing before publishing means no reader of the registry ever sees a mutable default.
    // ProgramArgs, for one, calls this from its static block.
    defaultInstance.markBuilt();
    DEFAULTS.put(c, defaultInstance);
  }

  /**
   * registerDefault, B and C all forward here unchanged.
   */
  public static <T extends ProtoMessage> void registerDefault(Class<T> c, T defaultInstance) {
    registerDefaultInstance(c, defaultInstance);
  }

  protected static <T extends ProtoMessage> void B(Class<T> c, T defaultInstance) {
    registerDefaultInstance(c, defaultInstance);
  }

  protected static <T extends ProtoMessage> void C(Class<T> c, T defaultInstance) {
    registerDefaultInstance(c, defaultInstance);
  }

  // ---- extensions

  /** Declares a singular extension field of the message whose default instance is given. */
  public static GeneratedExtension newSingularExtension(ProtoMessage containingTypeDefaultInstance,
      Object defaultValue, ProtoMessage messageDefaultInstance, int number, WireFieldType type) {
    return new GeneratedExtension(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, number, type);
  }

  static ProtoMessage defaultInstanceOf(String className) throws ParseException {
    try {
      // Initializing the class runs its static block, which registers the default, so a class not
      // yet loaded can still be found. A class that loads without registering ends in
      // ParseException.
      Class<?> c = Class.forName(className, true, ProtoMessage.class.getClassLoader());
      ProtoMessage d = DEFAULTS.get(c);
      if (d == null) {
        throw new ParseException("No default instance for " + className);
      }
      return d;
    } catch (ClassNotFoundException e) {
      throw new ParseException("Unknown message class " + className);
    }
  }

  @SuppressWarnings("unchecked")
  public M getDefaultInstanceForType() {
    ProtoMessage d = DEFAULTS.get(getClass());
    // The registry is tried first; op 6 covers a class that answers it without having registered.
    return (M) (d != null ? d : dynamicMethod(6, null));
  }

  // ---- mutability

  public final boolean isMutable() {
    return this.mutable;
  }

  final void markBuilt() {
    this.mutable = false;
    // Clearing the flag also switches hashCode to its cached mode.
    FieldCodec.freeze(this);
  }

  @SuppressWarnings("unchecked")
  public M newMutableInstance() {
    // With the default hook, op 4 makes a fresh, mutable instance by reflection.
    return (M) dynamicMethod(4, null);
  }

  public final M q() {
    return newMutableInstance();
  }

  public final boolean isInitialized() {
    return true;
  }

  // ---- builders

  @SuppressWarnings("unchecked")
  public final B createBuilder() {
    // The builder always starts from the default instance, not from this message, so it is empty;
    // toBuilder adds this message's fields afterward.
    ProtoMessage d = (ProtoMessage) getDefaultInstanceForType();
    MessageBuilder b = (MessageBuilder) d.dynamicMethod(5, null);
    // A builder that already holds an instance keeps it.
    if (b.instance == null) {
      b.bind(d);
    }
    return (B) b;
  }

  public final B newBuilder() {
    return createBuilder();
  }

  public final B newBuilderForType() {
    return createBuilder();
  }

  /** The GeneratedProtoMessage family's createBuilder, typed as MessageBuilder. */
  public final MessageBuilder o() {
    Object builder = createBuilder();
    if (builder instanceof MessageBuilder) {
      return (MessageBuilder) builder;
    }
    MessageBuilder converted = new MessageBuilder();
    converted.bind((ProtoMessage) getDefaultInstanceForType());
    return converted;
  }

  @SuppressWarnings("unchecked")
  public final B toBuilder() {
    MessageBuilder b = (MessageBuilder) createBuilder();
    // Runs after createBuilder has bound the builder, so the merge has a target.
    b.mergeFrom(this);
    return (B) b;
  }

  // ---- bytes

  public final byte[] toByteArray() {
    // Encodes afresh on each call; nothing here reuses an earlier encoding.
    return FieldCodec.encode(this);
  }

  public final ByteString toByteString() {
    return ByteString.copyFrom(toByteArray());
  }

  public final int getSerializedSize() {
    // The size is the length of a complete fresh encoding, so asking for it costs a full encode.
    return toByteArray().length;
  }

  /** Low 31 bits: the cached size of a built message; Integer.MAX_VALUE while not yet computed. */
  public int memoizedSerializedSize = Integer.MAX_VALUE;

  /** The encoded size, computed afresh (the schema argument is unused by this runtime). */
  public final int computeSerializedSize(Object schema) {
    return getSerializedSize();
  }

  public final void writeTo(OutputStream out) throws IOException {
    // Writes the encoded bytes in one call and leaves the stream open and unflushed.
    out.write(toByteArray());
  }

  @SuppressWarnings("unchecked")
  public final Parser<M> getParserForType() {
    return (Parser<M>) dynamicMethod(7, null);
  }

  public static <T extends ProtoMessage> T parsePartialFrom(T defaultInstance, byte[] bytes, int offset,
      int length, Object extensionRegistry) throws ParseException {
    @SuppressWarnings("unchecked")
    T message = (T) defaultInstance.newMutableInstance();
    // Only bytes[offset, offset + length) are read. markBuilt then freezes the result, so callers
    // get a read-only message.
    FieldCodec.decode(message, bytes, offset, length);
    message.markBuilt();
    return message;
  }

  public static <T extends ProtoMessage> T parsePartialFrom(T defaultInstance, byte[] bytes)
      throws ParseException {
    return parsePartialFrom(defaultInstance, bytes, 0, bytes.length, null);
  }

  public static <T extends ProtoMessage> T parseFrom(T defaultInstance, byte[] bytes, int offset, int length,
      Object extensionRegistry) throws ParseException {
    return checkInitialized(parsePartialFrom(defaultInstance, bytes, offset, length, extensionRegistry));
  }

  public static <T extends ProtoMessage> T parseFrom(T defaultInstance, byte[] bytes) throws ParseException {
    // Gives the same result as the five-argument form, because checkInitialized returns its
    // argument unchanged.
    return parsePartialFrom(defaultInstance, bytes, 0, bytes.length, null);
  }

  public static <T extends ProtoMessage> T parseFrom(T defaultInstance, ByteString bytes)
      throws ParseException {
    return parseFrom(defaultInstance, bytes.toByteArray());
  }

  public static <T extends ProtoMessage> T parseFrom(T defaultInstance, InputStream in) throws IOException {
    // The whole stream is buffered in memory first, and it is not closed here.
    return parseFrom(defaultInstance, readAll(in));
  }

  public static <T extends ProtoMessage> T r(T defaultInstance, byte[] bytes, int offset, int length,
      Object extensionRegistry) throws ParseException {
    return parsePartialFrom(defaultInstance, bytes, offset, length, extensionRegistry);
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    // Chunks of up to 4096 bytes are copied until read reports no more. A 10000-byte stream read
    // in full chunks takes 4096, 4096 and 1808.
    for (int n; (n = in.read(buf)) > 0; ) {
      out.write(buf, 0, n);
    }
    return out.toByteArray();
  }

  /** Every message of this runtime is initialized (no required fields are kept). */
  public static <T extends ProtoMessage> T checkInitialized(T message) {
    return message;
  }

  public static <T extends ProtoMessage> T checkMessageInitialized(T message) {
    return message;
  }

  public static <T extends ProtoMessage> T F(T message) {
    return message;
  }

  // ---- lists and message info

  public static <E> ProtoArrayList mutableCopy(List<E> list) {
    // The new list is mutable even when list is frozen; its elements are shared, not copied.
    return new ProtoArrayList(list);
  }

  protected static MessageInfo newMessageInfo(Object defaultInstance, String info, Object[] objects) {
    return new MessageInfo(defaultInstance, info, objects);
  }

  // ---- value semantics over the own fields

  @Override
  public boolean equals(Object other) {
    return FieldCodec.fieldsEqual(this, other);
  }

  /** Whether the hash is computed on each call (still mutable) instead of kept in memoizedHashCode. */
  public final boolean isHashMemoizable() {
    return this.mutable;
  }

  /** The hash of the message's own fields, computed afresh. */
  public int computeHash() {
    // Never reads or writes memoizedHashCode.
    return FieldCodec.fieldsHash(this);
  }

  /** Another name for {@link #computeHash()}. */
  public int computeHashCode() {
    return computeHash();
  }

  @Override
  public int hashCode() {
    // A mutable message can still change, so its hash is never cached.
    if (this.mutable) {
      return FieldCodec.fieldsHash(this);
    }
    // Zero marks the hash as not yet computed, so a message whose field hash is 0 recomputes it on
    // every call.
    if (this.memoizedHashCode == 0) {
      this.memoizedHashCode = FieldCodec.fieldsHash(this);
    }
    return this.memoizedHashCode;
  }

  @Override
  public String toString() {
    return FieldCodec.fieldsString(this);
  }
}
