/*
 * Static argument and state checks, each in three forms: no message, a message passed through
 * String.valueOf, and a %s template filled by format. The template is formatted only after the
 * check fails, so passing checks build no strings. toStringHelper starts a ToStringHelper named
 * after the simple name of the object's runtime class.
 */
package unnamed;

/** Guava-style argument and state checks, with %s message templates. */
public final class Preconditions3 {
  private Preconditions3() {
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  public static void checkArgument(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalArgumentException(format(template, args));
    }
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  public static void checkState(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalStateException(format(template, args));
    }
  }

  /** The same as {@link #checkState(boolean)}. */
  public static void checkCondition(boolean expression) {
    checkState(expression);
  }

  public static void checkCondition(boolean expression, Object errorMessage) {
    checkState(expression, errorMessage);
  }

  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

  public static ToStringHelper toStringHelper(Object self) {
    return new ToStringHelper(self.getClass().getSimpleName());
  }

  /** Replaces each %s of the template by the next argument; extra arguments go in square brackets. */
  static String format(String template, Object... args) {
    StringBuilder builder = new StringBuilder();
    int start = 0;
    int i = 0;
    // The loop stops when the arguments run out or no %s remains, and any leftover placeholders
    // stay as literal text.
    while (i < args.length) {
      int at = template.indexOf("%s", start);
      if (at == -1) {
        break;
      }
      // This appends the text before the placeholder without making a substring; a null argument
      // prints as "null".
      builder.append(template, start, at).append(args[i++]);
      start = at + 2;
    }
    // e.g. template "a %s b" with arguments 1 and 2 fills the placeholder, then appends " b", then
    // puts the extra argument in brackets, giving "a 1 b [2]".
    builder.append(template.substring(start));
    if (i < args.length) {
      builder.append(" [").append(args[i++]);
      while (i < args.length) {
        builder.append(", ").append(args[i++]);
      }
      builder.append(']');
    }
    return builder.toString();
  }
}
