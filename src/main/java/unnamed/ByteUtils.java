/*
 * Big-endian encoding of a long into a new eight-byte array.
 */
package unnamed;

/** Conversions of numbers to bytes. */
public final class ByteUtils {
  private ByteUtils() {}

  /** The eight bytes of a long, most significant first, so byte order follows numeric order. */
  public static byte[] longToBytes(long value) {
    byte[] bytes = new byte[8];
    for (int i = 7; i >= 0; i--) {
      // The cast keeps the low eight bits; for example, 258 gives bytes ending in 1, 2.
      bytes[i] = (byte) value;
      value >>= 8;
    }
    return bytes;
  }
}
