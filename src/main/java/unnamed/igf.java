package unnamed;

/** Alias of DefaultParser. */
public class igf<M extends ProtoMessage> extends DefaultParser<M> {
  public igf(M defaultInstance) {
    super(defaultInstance);
  }
}
