/*
 * A subclass that adds nothing; it equals any ByteString that holds the same bytes.
 */
package unnamed;

/** Another name for {@link ByteString}. */
public class ByteSequence extends ByteString {
  ByteSequence(byte[] bytes) {
    super(bytes);
  }
}
