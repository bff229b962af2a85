package unnamed;

/** Alias of MessageInfo. */
public class jan extends MessageInfo {
  public jan(Object defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
