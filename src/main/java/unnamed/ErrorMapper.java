package unnamed;

/** Small reflection helpers of the program runner. */
public final class ErrorMapper {
  private ErrorMapper() {}

  /** The class of an argument value, primitive for boxed numbers, chars and booleans. */
  public static Class typeOf(Object value) {
    if (value instanceof Integer) {
      return Integer.TYPE;
    } else if (value instanceof Long) {
      return Long.TYPE;
    } else if (value instanceof Boolean) {
      return Boolean.TYPE;
    } else if (value instanceof Byte) {
      return Byte.TYPE;
    } else if (value instanceof Character) {
      return Character.TYPE;
    } else if (value instanceof Short) {
      return Short.TYPE;
    } else if (value instanceof Float) {
      return Float.TYPE;
    } else if (value instanceof Double) {
      return Double.TYPE;
    }
    return value == null ? Object.class : value.getClass();
  }
}
