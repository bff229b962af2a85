/*
 * A message with an int flag field and three strings that start empty. Its frozen default is
 * registered when the class loads, and the private constructor leaves new instances to op 4.
 */
package unnamed;

/**
 * The server's answer that sets up a reCAPTCHA session; b holds the presence bits of the page
 * template (c, bit 2), the nonce (d, bit 8) and the website URL (e, bit 0x40).
 */
public final class ProtoResponse extends ProtoMessage<ProtoResponse, MessageBuilder> implements Dispatchable {
  public static final ProtoResponse DEFAULT_INSTANCE = new ProtoResponse();
  public int b;
  public String c = "";
  public String d = "";
  public String e = "";

  static {
    registerDefaultInstance(ProtoResponse.class, DEFAULT_INSTANCE);
  }

  private ProtoResponse() {}
}
