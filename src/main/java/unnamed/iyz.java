package unnamed;

/** Alias of ProtoArrayList, with its shared empty list. */
public class iyz<E> extends ProtoArrayList<E> {
  public static final iyz a = (iyz) new iyz().frozen();
}
