/*
 * Unrelated static helpers: a class registry key, mapping of server errors to exceptions, a debug
 * log line, a theme dimension lookup and finding the type of an argument.
 */
package unnamed;

/** Small reflection helpers of the program runner. */
public final class ErrorMapper {
  public ErrorMapper() {}

  /** The registry key of a class (ProbeConfig.registry). */
  public static int keyOf(Class<?> cls) {
    // Classes with the same name get the same key even from different loaders, and distinct names
    // can collide.
    return cls.getName().hashCode();
  }

  /** The exception a server error of that kind stands for (ClientException.ERROR_MAP); any other kind is an internal error. */
  public static ClientException map(ErrorType type) {
    ClientException mapped = (ClientException) ClientException.ERROR_MAP.get(type);
    // A kind with no map entry gets a new exception on each call, with CATEGORY_1 and REASON_9.
    return mapped != null ? mapped : new ClientException(ErrorCategory.CATEGORY_1, ErrorReason.REASON_9);
  }

  /** Logs a debug line of the reCAPTCHA client. */
  public static void log(String format, Object... args) {
    android.util.Log.d("Recaptcha", String.format(format, args));
  }

  /** A dimension attribute of the context's theme in pixels; 0 when the theme sets none (ImageCardViewHolder). */
  public static int resolveDimension(android.content.Context context, int attr) {
    android.util.TypedValue value = new android.util.TypedValue();
    // Falls back to 0 when the attribute is missing or resolves to anything but a dimension, such
    // as a color.
    if (!context.getTheme().resolveAttribute(attr, value, true) || value.type != android.util.TypedValue.TYPE_DIMENSION) {
      return 0;
    }
    // Converted to pixels by the display metrics and then cast, so 12.7 px becomes 12.
    return (int) value.getDimension(context.getResources().getDisplayMetrics());
  }

  /** The class of an argument value, primitive for boxed numbers, chars and booleans. */
  public static Class typeOf(Object value) {
    // Boxed primitives map to their primitive class, so Integer 3 gives int.class, while "x" gives
    // String.class and null gives Object.class.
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
