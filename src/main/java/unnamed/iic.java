package unnamed;

/** Alias of ProtoArrayList, with its shared empty list. */
public class iic<E> extends ProtoArrayList<E> {
  public static final iic b = (iic) new iic().frozen();
}
