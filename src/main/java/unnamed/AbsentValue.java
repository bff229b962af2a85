/*
 * Re-exports the shared absent instance under a second class name, with no behavior of its own.
 */
package unnamed;

/** Holder of the absent optional value: AbsentValue.INSTANCE is {@link Absent#INSTANCE}. */
public final class AbsentValue {
  @SuppressWarnings("rawtypes")
  public static final Absent INSTANCE = Absent.INSTANCE;

  private AbsentValue() {
  }
}
