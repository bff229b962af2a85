/*
 * A reader that holds either a stream or a byte array and hands over its remaining bytes in one
 * piece.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** The bytes of one message being read (a stream or an array). */
public class CodedInput {
  private final InputStream stream;
  private byte[] bytes;

  CodedInput(InputStream stream, byte[] bytes) {
    this.stream = stream;
    this.bytes = bytes;
  }

  public static CodedInput newInstance(InputStream stream) {
    return new CodedInput(stream, null);
  }

  public static CodedInput newInstance(byte[] bytes) {
    return new CodedInput(null, bytes);
  }

  /** Everything not yet read; a message is read whole. */
  final byte[] readRest() throws IOException {
    // An array source is returned without copying; a stream source is read to its end.
    byte[] rest = this.bytes != null ? this.bytes : ProtoMessage.readAll(this.stream);
    // Later calls get an empty array and the stream is not read again; for example, a second call
    // to readRest returns no bytes.
    this.bytes = new byte[0];
    return rest;
  }

  /** The last tag is 0 when the message was read to its end, which a whole read always does. */
  public final void checkLastTagWas(int tag) throws ParseException {
    if (tag != 0) {
      throw new ParseException("Message end tag mismatch");
    }
  }
}
