/*
 * The message is fixed at construction; options is a public field set separately.
 */
package unnamed;

/** Opens a file to write one message into it. */
public class ProtoWriteOpener {
  public final Response message;
  public CardCollection[] options;

  public ProtoWriteOpener(Response message) {
    this.message = message;
  }
}
