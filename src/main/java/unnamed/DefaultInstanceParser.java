/*
 * Subclass that adds nothing, so it parses exactly as DefaultParser does over the given instance.
 */
package unnamed;

/** Alias of DefaultParser. */
public class DefaultInstanceParser<M extends ProtoMessage> extends DefaultParser<M> {
  public DefaultInstanceParser(M defaultInstance) {
    super(defaultInstance);
  }
}
