// Stand-in for Kotlin's exposing byte-array output stream (kotlin.io) under its short name: a() gives the internal buffer without copying.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class kjh extends ByteArrayOutputStream {
  public kjh() {
    super(8192);
  }

  /** The internal buffer; only its first size() bytes are written data. */
  public byte[] a() {
    return this.buf;
  }
}
