/*
 * Encodes, decodes, compares, hashes, prints, merges and freezes messages by reflecting over their
 * instance fields. fields collects and caches each class's fields in a fixed name order. encode
 * writes every non-default field as a length-prefixed UTF-8 name, then a kind byte, then the
 * value, with nested messages, lists and maps written recursively. decode reads those pairs back
 * into a mutable instance and skips names the class does not have. Default values are never
 * written, so a field left untouched by decode keeps the fresh instance's initial value.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The message runtime's own encoding. The generated classes keep no wire schema, so a message is
 * written as its own instance fields (by name, each value tagged with its kind) and read back the same way.
 */
final class FieldCodec {
  /**
   * Each value is preceded by one of these kind tags as a single byte, and readValue switches on
   * the same numbers. Changing any number makes previously encoded bytes unreadable.
   */
  private static final int NULL = 0, INT = 1, LONG = 2, FLOAT = 3, DOUBLE = 4, BOOL = 5, STRING = 6,
      BYTES = 7, MESSAGE = 8, LIST = 9, MAP = 10, ENUM = 11, RAW = 12, SHORT = 13, CHAR = 14, BYTE = 15;

  /**
   * A per-class cache of the field arrays. Two threads may both compute a class's array, and the
   * later put stores an array with the same contents.
   */
  private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();

  private FieldCodec() {}

  /** The message class's own instance fields, by name; runtime bookkeeping (memoized*) is left out. */
  static Field[] fields(Class<?> c) {
    Field[] cached = FIELDS.get(c);
    if (cached != null) {
      return cached;
    }
    List<Field> out = new ArrayList<>();
    // Message classes are concrete; the runtime's bases (ProtoMessage and its aliases) are abstract.
    for (Class<?> k = c; k != null && !Modifier.isAbstract(k.getModifiers()); k = k.getSuperclass()) {
      for (Field f : k.getDeclaredFields()) {
        int mod = f.getModifiers();
        // Static fields such as DEFAULT_INSTANCE, synthetic fields and memoized bookkeeping are
        // not message data, so they are never encoded, compared or hashed.
        if (Modifier.isStatic(mod) || f.isSynthetic() || f.getName().startsWith("memoized")) {
          continue;
        }
        // Opens private fields to get and set once, so later calls reuse the already opened Field
        // objects from the cache.
        f.setAccessible(true);
        out.add(f);
      }
    }
    // Sorts by name, breaking ties by declaring class when a subclass and a superclass share a
    // name. getDeclaredFields has no guaranteed order, and encode, fieldsHash and fieldsString
    // rely on this stable one.
    out.sort(Comparator.comparing((Field f) -> f.getName())
        .thenComparing(f -> f.getDeclaringClass().getName()));
    Field[] result = out.toArray(new Field[0]);
    FIELDS.put(c, result);
    return result;
  }

  /**
   * Writes each field through writeValue. A reflection or stream failure is wrapped in
   * IllegalStateException, so callers see no checked exception.
   */
  static byte[] encode(ProtoMessage message) {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      for (Field f : fields(message.getClass())) {
        Object value = f.get(message);
        // Skipping default values keeps the output small; an all-default message encodes to zero
        // bytes.
        if (isDefault(value)) {
          continue;
        }
        // For example, EventMetadata with eventId 5 and every other field 0 writes only this pair:
        // 4 bytes of length, 7 bytes of "eventId", the LONG tag, then 8 bytes of value, 20 bytes
        // in all.
        writeString(out, f.getName());
        writeValue(out, value);
      }
      out.flush();
      return bytes.toByteArray();
    } catch (IOException | IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Reads the fields written by encode into the (mutable) target. */
  static void decode(ProtoMessage target, byte[] data, int offset, int length) throws ParseException {
    // A stream over a byte array reports as available exactly the bytes left in the given range,
    // which is what the loop and the length checks rely on.
    DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(data, offset, length));
    try {
      Field[] fields = fields(target.getClass());
      while (in.available() > 0) {
        String name = readString(in);
        Object value = readValue(in);
        Field f = find(fields, name);
        // Unknown names and NULL-tagged values are skipped. Bytes from a class with extra fields
        // still decode, and a skipped field keeps whatever the target already held.
        if (f == null || value == null) {
          continue;
        }
        // convert first reshapes lists, maps, bytes and enum names into the field's declared type,
        // because set needs a value of that type.
        f.set(target, convert(f, value));
      }
    } catch (ParseException e) {
      // A ParseException passes through unchanged. Any other failure, such as truncated data, a
      // type mismatch in set or an unknown enum name, becomes a ParseException that names the
      // cause.
      throw e;
    } catch (IOException | RuntimeException | IllegalAccessException e) {
      throw new ParseException("Unreadable message bytes: " + e);
    }
  }

  /**
   * Returns the first field with this name. When a class and its superclass both declare the name,
   * that is the one whose declaring class name sorts first.
   */
  private static Field find(Field[] fields, String name) {
    for (Field f : fields) {
      if (f.getName().equals(name)) {
        return f;
      }
    }
    return null;
  }

  /**
   * Decides what counts as unset: null, numeric zero, false, the NUL char, and empty strings,
   * collections, maps and ByteStrings.
   */
  private static boolean isDefault(Object value) {
    if (value == null) {
      return true;
    }
    if (value instanceof Number) {
      // Floats and doubles are compared by their raw bits. So 0.0 is skipped, while -0.0 has its
      // sign bit set and is written, and NaN is never treated as a default.
      return value instanceof Float || value instanceof Double
          ? Double.doubleToRawLongBits(((Number) value).doubleValue()) == 0
          : ((Number) value).longValue() == 0;
    }
    if (value instanceof Boolean) {
      return !(Boolean) value;
    }
    if (value instanceof Character) {
      return (Character) value == 0;
    }
    if (value instanceof String) {
      return ((String) value).isEmpty();
    }
    if (value instanceof Collection) {
      return ((Collection<?>) value).isEmpty();
    }
    if (value instanceof Map) {
      return ((Map<?, ?>) value).isEmpty();
    }
    if (value instanceof ByteString) {
      return ((ByteString) value).size() == 0;
    }
    // Messages, enums and byte arrays always count as set, so even an empty byte[] is written as a
    // RAW value of length 0.
    return false;
  }

  /**
   * Converts a decoded value to the field's type. readValue yields a generic ProtoArrayList,
   * ProtoMap or ByteString, and enum constants arrive as name strings.
   */
  private static Object convert(Field f, Object value) {
    Class<?> type = f.getType();
    if (value instanceof List && !(value instanceof ProtoArrayList)) {
      value = new ProtoArrayList((List<?>) value);
    }
    // When the generic list does not fit the field's declared list type, copyAs is asked for a
    // copy in that type.
    if (value instanceof ProtoArrayList && !type.isInstance(value)) {
      value = ProtoArrayList.copyAs(type, (ProtoArrayList) value);
    }
    if (value instanceof Map && !type.isInstance(value)) {
      value = ProtoMap.copyAs(type, (Map<?, ?>) value);
    }
    if (value instanceof ByteString && !type.isInstance(value)) {
      value = ByteString.copyAs(type, ((ByteString) value).toByteArray());
    }
    // Enums are stored by name, so renaming a constant makes older bytes fail in valueOf, and that
    // failure surfaces as a ParseException.
    if (value instanceof String && type.isEnum()) {
      value = enumValue(type, (String) value);
    }
    return value;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Object enumValue(Class type, String name) {
    return Enum.valueOf(type, name);
  }

  /**
   * The length prefix is a 4-byte big-endian count of UTF-8 bytes, not chars: "é" is written as
   * length 2 followed by two bytes.
   */
  private static void writeString(DataOutputStream out, String s) throws IOException {
    byte[] b = s.getBytes(StandardCharsets.UTF_8);
    out.writeInt(b.length);
    out.write(b);
  }

  private static String readString(DataInputStream in) throws IOException {
    return new String(readBytes(in), StandardCharsets.UTF_8);
  }

  private static byte[] readBytes(DataInputStream in) throws IOException {
    int n = in.readInt();
    // A negative length, or one longer than the bytes that remain, fails as EOFException before
    // any array is allocated.
    if (n < 0 || n > in.available()) {
      throw new EOFException("bad length " + n);
    }
    byte[] b = new byte[n];
    in.readFully(b);
    return b;
  }

  private static void writeValue(DataOutputStream out, Object v) throws IOException {
    if (v == null) {
      out.writeByte(NULL);
    } else if (v instanceof Integer) {
      out.writeByte(INT);
      out.writeInt((Integer) v);
    } else if (v instanceof Long) {
      out.writeByte(LONG);
      out.writeLong((Long) v);
    } else if (v instanceof Float) {
      out.writeByte(FLOAT);
      out.writeFloat((Float) v);
    } else if (v instanceof Double) {
      out.writeByte(DOUBLE);
      out.writeDouble((Double) v);
    } else if (v instanceof Boolean) {
      out.writeByte(BOOL);
      out.writeBoolean((Boolean) v);
    } else if (v instanceof Short) {
      out.writeByte(SHORT);
      out.writeShort((Short) v);
    } else if (v instanceof Character) {
      out.writeByte(CHAR);
      out.writeChar((Character) v);
    } else if (v instanceof Byte) {
      out.writeByte(BYTE);
      out.writeByte((Byte) v);
    } else if (v instanceof String) {
      out.writeByte(STRING);
      writeString(out, (String) v);
    } else if (v instanceof ByteString) {
      out.writeByte(BYTES);
      byte[] b = ((ByteString) v).toByteArray();
      out.writeInt(b.length);
      out.write(b);
    } else if (v instanceof byte[]) {
      out.writeByte(RAW);
      out.writeInt(((byte[]) v).length);
      out.write((byte[]) v);
    } else if (v instanceof ProtoMessage) {
      out.writeByte(MESSAGE);
      writeString(out, v.getClass().getName());
      byte[] b = encode((ProtoMessage) v);
      out.writeInt(b.length);
      out.write(b);
    } else if (v instanceof Collection) {
      out.writeByte(LIST);
      out.writeInt(((Collection<?>) v).size());
      for (Object e : (Collection<?>) v) {
        writeValue(out, e);
      }
    } else if (v instanceof Map) {
      // Entries are written in the map's iteration order, and each key and each value carries its
      // own kind tag.
      out.writeByte(MAP);
      out.writeInt(((Map<?, ?>) v).size());
      for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
        writeValue(out, e.getKey());
        writeValue(out, e.getValue());
      }
    } else if (v instanceof Enum) {
      // Only the constant's name is written, not its position or number.
      out.writeByte(ENUM);
      writeString(out, ((Enum<?>) v).name());
    } else {
      // Not a field kind of a message (e.g. a cached helper object): not written.
      out.writeByte(NULL);
    }
  }

  private static Object readValue(DataInputStream in) throws IOException {
    // The kind is read unsigned, so any byte outside 0 to 15 reaches the default branch and fails.
    int kind = in.readUnsignedByte();
    switch (kind) {
      case NULL:
        return null;
      case INT:
        return in.readInt();
      case LONG:
        return in.readLong();
      case FLOAT:
        return in.readFloat();
      case DOUBLE:
        return in.readDouble();
      case BOOL:
        return in.readBoolean();
      case SHORT:
        return in.readShort();
      case CHAR:
        return in.readChar();
      case BYTE:
        return in.readByte();
      case STRING:
      // ENUM and STRING read the same way. convert turns the name back into a constant only when
      // the target field is an enum.
      case ENUM:
        return readString(in);
      case BYTES:
        return ByteString.copyFrom(readBytes(in));
      case RAW:
        return readBytes(in);
      case MESSAGE: {
        String className = readString(in);
        byte[] b = readBytes(in);
        // Decodes the nested bytes into a fresh mutable instance taken from the named class's
        // default, then marks it built.
        ProtoMessage nested = (ProtoMessage) ProtoMessage.defaultInstanceOf(className).newMutableInstance();
        decode(nested, b, 0, b.length);
        nested.markBuilt();
        return nested;
      }
      case LIST: {
        int n = in.readInt();
        // Each element takes at least one byte for its tag, so a count above the bytes remaining
        // cannot be valid and is rejected before the loop.
        if (n < 0 || n > in.available()) {
          throw new EOFException("bad count " + n);
        }
        ProtoArrayList list = new ProtoArrayList();
        for (int i = 0; i < n; i++) {
          list.add(readValue(in));
        }
        // Decoded lists and maps come back read-only, matching the state of a built message.
        list.makeImmutable();
        return list;
      }
      case MAP: {
        int n = in.readInt();
        if (n < 0 || n > in.available()) {
          throw new EOFException("bad count " + n);
        }
        ProtoMap map = new ProtoMap();
        for (int i = 0; i < n; i++) {
          // Java evaluates arguments left to right, so the key is read before the value, in the
          // same order writeValue wrote them.
          map.put(readValue(in), readValue(in));
        }
        map.makeImmutable();
        return map;
      }
      default:
        throw new ParseException("Unknown value kind " + kind);
    }
  }

  /**
   * Two messages are equal when they have the same class and every field matches, with two default
   * values counting as equal. A null list and an empty list therefore compare equal.
   */
  static boolean fieldsEqual(ProtoMessage a, Object b) {
    if (a == b) {
      return true;
    }
    if (b == null || a.getClass() != b.getClass()) {
      return false;
    }
    try {
      for (Field f : fields(a.getClass())) {
        Object x = f.get(a);
        Object y = f.get(b);
        if (isDefault(x) && isDefault(y)) {
          continue;
        }
        // byte[] needs Arrays.equals, because Objects.equals compares arrays by identity.
        if (x instanceof byte[] && y instanceof byte[] ? !Arrays.equals((byte[]) x, (byte[]) y)
            : !java.util.Objects.equals(x, y)) {
          return false;
        }
      }
      return true;
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Starts from the class name and folds in only non-default fields. A default field, whatever its
   * form, leaves the hash unchanged, so messages that fieldsEqual treats as equal hash alike.
   */
  static int fieldsHash(ProtoMessage m) {
    int h = m.getClass().getName().hashCode();
    try {
      for (Field f : fields(m.getClass())) {
        Object x = f.get(m);
        if (!isDefault(x)) {
          h = 31 * h + (x instanceof byte[] ? Arrays.hashCode((byte[]) x) : x.hashCode());
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return h;
  }

  static String fieldsString(ProtoMessage m) {
    // Prints SimpleName{name=value, ...} with default fields left out; an all-default
    // EventMetadata prints as EventMetadata{}.
    StringBuilder sb = new StringBuilder(m.getClass().getSimpleName()).append('{');
    try {
      String sep = "";
      for (Field f : fields(m.getClass())) {
        Object x = f.get(m);
        if (!isDefault(x)) {
          sb.append(sep).append(f.getName()).append('=').append(x);
          sep = ", ";
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return sb.append('}').toString();
  }

  /** Copies every own field of from into to (the builder's merge: set fields overwrite, lists append). */
  static void merge(ProtoMessage to, ProtoMessage from) {
    // Requires exactly the same class, because the field array of to's class is used to read from
    // as well.
    if (to.getClass() != from.getClass()) {
      throw new IllegalArgumentException("Cannot merge " + from.getClass() + " into " + to.getClass());
    }
    try {
      for (Field f : fields(to.getClass())) {
        Object x = f.get(from);
        // Default fields in from never overwrite to, so a merge cannot clear a field that is
        // already set.
        if (isDefault(x)) {
          continue;
        }
        Object cur = f.get(to);
        // Non-empty lists are appended into a new list rather than in place: [a] merged with [b,
        // c] gives [a, b, c].
        if (x instanceof List && cur instanceof List && !((List<?>) cur).isEmpty()) {
          ProtoArrayList joined = new ProtoArrayList((List<?>) cur);
          joined.addAll((List<?>) x);
          f.set(to, convert(f, joined));
        } else if (x instanceof Map && cur instanceof Map && !((Map<?, ?>) cur).isEmpty()) {
          ProtoMap joined = new ProtoMap();
          joined.putAll((Map<?, ?>) cur);
          joined.putAll((Map<?, ?>) x);
          f.set(to, convert(f, joined));
        } else {
          // Scalars and nested messages are replaced, not merged. A list or map merged into an
          // empty target is the same object as from's, shared and not copied.
          f.set(to, x);
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Makes the own lists and maps of m read-only (a built message). */
  static void freeze(ProtoMessage m) {
    try {
      for (Field f : fields(m.getClass())) {
        Object x = f.get(m);
        // Only m's own fields are frozen; the lists and maps inside nested messages are not
        // reached here.
        if (x instanceof ProtoArrayList) {
          ((ProtoArrayList) x).makeImmutable();
        } else if (x instanceof ProtoMap) {
          ((ProtoMap) x).makeImmutable();
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
