/*
 * Subclasses ByteString without adding state; the package-private constructor keeps creation
 * inside this package.
 */
package unnamed;

/** Alias of ByteString: the key bytes a flag snapshot is stored under. */
public class KeyData extends ByteString {
  KeyData(byte[] bytes) {
    super(bytes);
  }
}
