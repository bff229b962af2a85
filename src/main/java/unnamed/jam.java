package unnamed;

/** Alias of ProtoArrayList, with its shared empty list. */
public class jam<E> extends ProtoArrayList<E> {
  public static final jam a = (jam) new jam().frozen();
}
