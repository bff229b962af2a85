// Stand-in for Kotlin's exposing byte-array output stream (kotlin.io): getBuffer() gives the internal buffer without copying.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposingBufferByteArrayOutputStream extends ByteArrayOutputStream {
  public ExposingBufferByteArrayOutputStream() {
    super(8192);
  }

  /** The internal buffer; only its first size() bytes are written data. */
  public byte[] getBuffer() {
    return this.buf;
  }
}
