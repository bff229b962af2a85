// Stand-in for Hilt's internal Preconditions: argument/state checks with formatted messages.
package dagger.hilt.internal;

public final class Preconditions {
  private Preconditions() {}

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, String message, Object... args) {
    if (reference == null) {
      throw new NullPointerException(String.format(message, args));
    }
    return reference;
  }

  public static void checkArgument(boolean expression, String message, Object... args) {
    if (!expression) {
      throw new IllegalArgumentException(String.format(message, args));
    }
  }

  public static void checkState(boolean expression, String message, Object... args) {
    if (!expression) {
      throw new IllegalStateException(String.format(message, args));
    }
  }
}
