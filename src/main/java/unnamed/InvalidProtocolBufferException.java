package unnamed;

/** Bytes that are not a valid message. */
public class InvalidProtocolBufferException extends ParseException {
  public InvalidProtocolBufferException(String message) {
    super(message);
  }
}
