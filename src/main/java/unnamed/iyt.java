package unnamed;

/** Alias of DefaultParser. */
public class iyt<M extends ProtoMessage> extends DefaultParser<M> {
  public iyt(M defaultInstance) {
    super(defaultInstance);
  }
}
