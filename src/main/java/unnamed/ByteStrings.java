package unnamed;

/** Alias of ByteString, with its empty value. */
public class ByteStrings extends ByteString {
  public static final ByteStrings EMPTY = new ByteStrings(new byte[0]);

  ByteStrings(byte[] bytes) {
    super(bytes);
  }
}
