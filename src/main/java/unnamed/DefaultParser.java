/*
 * Parser bound to one message's default instance. Every overload hands that instance and the input
 * to ProtoMessage's static parse methods, which build the result.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** The parser a class hands out for its default instance (also DefaultInstanceParser). */
public class DefaultParser<M extends ProtoMessage> implements Parser<M>, MessageParser<M> {
  private final M defaultInstance;

  public DefaultParser(M defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  @Override
  public M parseFrom(byte[] bytes) throws ParseException {
    return ProtoMessage.parseFrom(this.defaultInstance, bytes);
  }

  @Override
  public M parseFrom(byte[] bytes, Object extensionRegistry) throws ParseException {
    return ProtoMessage.parseFrom(this.defaultInstance, bytes);
  }

  @Override
  public M parseFrom(ByteString bytes) throws ParseException {
    return ProtoMessage.parseFrom(this.defaultInstance, bytes);
  }

  @Override
  public M parseFrom(InputStream in) throws IOException {
    // The stream overload declares IOException, so failures while reading the stream reach the
    // caller as well as parse errors.
    return ProtoMessage.parseFrom(this.defaultInstance, in);
  }

  @Override
  public M parsePartialFrom(byte[] bytes) throws ParseException {
    // Goes to ProtoMessage.parsePartialFrom rather than parseFrom.
    return ProtoMessage.parsePartialFrom(this.defaultInstance, bytes);
  }

  @Override
  public M parsePartialFrom(byte[] bytes, int offset, int length, Object extensionRegistry)
      throws ParseException {
    // Only this overload reads a slice of the array. With offset 4 and length 6 it parses bytes 4
    // through 9, and the registry is passed along.
    return ProtoMessage.parsePartialFrom(this.defaultInstance, bytes, offset, length, extensionRegistry);
  }
}
