/*
 * A subclass with its own empty instance, which equals ByteString.EMPTY by content.
 */
package unnamed;

/** Alias of ByteString, with its empty value. */
public class ByteData extends ByteString {
  public static final ByteData EMPTY = new ByteData(new byte[0]);

  ByteData(byte[] bytes) {
    super(bytes);
  }
}
