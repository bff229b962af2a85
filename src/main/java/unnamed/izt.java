package unnamed;

/** Alias of ProtoArrayList, with its shared empty list. */
public class izt<E> extends ProtoArrayList<E> {
  public static final izt a = (izt) new izt().frozen();
}
