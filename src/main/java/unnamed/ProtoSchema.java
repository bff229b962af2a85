/*
 * Decodes the rest of a reader's input into a given message and freezes a message on request. One
 * instance serves every message class, so it keeps no state.
 */
package unnamed;

/** Reads and finishes messages of any class with the runtime's encoding. */
import java.io.IOException;

public class ProtoSchema {
  ProtoSchema() {}

  /** Reads the reader's remaining bytes into message (mutable). */
  public final void mergeFrom(ProtoMessage message, CodedStreams reader, ExtensionRegistry registry)
      throws IOException {
    byte[] bytes = reader.input.readRest();
    FieldCodec.decode(message, bytes, 0, bytes.length);
  }

  public final void makeImmutable(ProtoMessage message) {
    message.markBuilt();
  }
}
