/*
 * An immutable byte sequence: the public factories copy the caller's array, and every read that
 * returns an array returns a copy.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Immutable bytes of a bytes field (also ByteData). */
public class ByteString {
  public static final ByteString EMPTY = new ByteString(new byte[0]);

  private final byte[] bytes;

  /**
   * Keeps the array without copying it, so code in this package must not change the array
   * afterwards.
   */
  ByteString(byte[] bytes) {
    this.bytes = bytes;
  }

  public static ByteString copyFrom(byte[] bytes) {
    return new ByteString(bytes.clone());
  }

  public static ByteString copyFrom(byte[] bytes, int offset, int length) {
    // A negative length, or an offset past the array's end, makes copyOfRange throw.
    return new ByteString(Arrays.copyOfRange(bytes, offset, offset + length));
  }

  public static ByteString copyFromUtf8(String text) {
    return new ByteString(text.getBytes(StandardCharsets.UTF_8));
  }

  /** The bytes as the runtime byte-string class the field type names. */
  static ByteString copyAs(Class<?> type, byte[] bytes) {
    // This is true for ByteData, ByteString and Object, so a field declared as ByteString gets a
    // ByteData.
    if (type.isAssignableFrom(ByteData.class)) {
      return new ByteData(bytes);
    }
    throw new IllegalArgumentException("No byte string of type " + type);
  }

  /** A reader over these bytes. */
  public final CodedInput newCodedInput() {
    return CodedInput.newInstance(toByteArray());
  }

  public final byte[] toByteArray() {
    // Returns a copy, so callers cannot alter the stored bytes.
    return this.bytes.clone();
  }

  public final int size() {
    return this.bytes.length;
  }

  public final boolean isEmpty() {
    return this.bytes.length == 0;
  }

  public final String toStringUtf8() {
    return new String(this.bytes, StandardCharsets.UTF_8);
  }

  public final byte byteAt(int index) {
    return this.bytes[index];
  }

  @Override
  public final boolean equals(Object other) {
    // Compares content only, so a ByteData and a ByteString with the same bytes are equal.
    return other instanceof ByteString && Arrays.equals(this.bytes, ((ByteString) other).bytes);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(this.bytes);
  }

  @Override
  public String toString() {
    return "ByteString[size=" + this.bytes.length + "]";
  }
}
