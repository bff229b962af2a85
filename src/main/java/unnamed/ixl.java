/*
 * Holds the type URL in a and the packed bytes, wrapped as a ByteString, in b.
 */
package unnamed;

/** A packed message (protobuf's Any): its type name in a, its bytes in b. */
public final class ixl {
  public final String a;
  public final ByteString b;

  public ixl(String typeUrl, byte[] value) {
    this.a = typeUrl;
    this.b = new ByteString(value);
  }
}
