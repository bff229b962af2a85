package unnamed;

/** Small shared helpers; equal/areEqual compare two possibly null values. */
public final class EnumUtils {
  private EnumUtils() {}

  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  public static boolean areEqual(Object a, Object b) {
    return equal(a, b);
  }
}
