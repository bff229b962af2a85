package unnamed;

/** Argument and state checks that throw when a condition is false. */
public final class flf {
  private flf() {}

  /** Checks an argument. */
  public static void b(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  /** Checks an argument; the message is the template with %s replaced by the value. */
  public static void e(boolean expression, String template, int value) {
    if (!expression) {
      throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
    }
  }

  /** Checks state. */
  public static void l(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }
}
