package unnamed;

/** Alias of ByteString, with its empty value. */
public class ixx extends ByteString {
  public static final ixx b = new ixx(new byte[0]);

  ixx(byte[] bytes) {
    super(bytes);
  }

  /** A reader over these bytes. */
  public final iyb k() {
    return new iyb(toByteArray());
  }
}
