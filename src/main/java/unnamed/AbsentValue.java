package unnamed;

/** Holder of the absent optional value: AbsentValue.INSTANCE is {@link Absent#INSTANCE}. */
public final class AbsentValue {
  public static final Absent<Object> INSTANCE = Absent.INSTANCE;

  private AbsentValue() {
  }
}
