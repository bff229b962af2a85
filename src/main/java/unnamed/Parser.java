/*
 * Turns serialized bytes, a ByteString or an input stream into a message of type M. The partial
 * variant with offset and length reads only that slice of the array.
 */
package unnamed;

/** Reads a message from the runtime's bytes (also MessageParser). */
public interface Parser<M> {
  M parseFrom(byte[] bytes) throws ParseException;

  M parseFrom(byte[] bytes, Object extensionRegistry) throws ParseException;

  M parseFrom(ByteString bytes) throws ParseException;

  M parseFrom(java.io.InputStream in) throws java.io.IOException;

  M parsePartialFrom(byte[] bytes) throws ParseException;

  M parsePartialFrom(byte[] bytes, int offset, int length, Object extensionRegistry) throws ParseException;
}
