/*
 * Static precondition checks that return their input on success, so they can be used inline, e.g.
 * this.name = checkNotEmpty(name). A null reference fails with NullPointerException, an empty
 * string or false argument with IllegalArgumentException, and false state with
 * IllegalStateException. The message variants pass the message through String.valueOf, so a null
 * message becomes the text "null".
 */
package unnamed;

import android.text.TextUtils;

/** Argument, state and null checks (Guava/Play-services style); each throws at once when the check fails. */
public final class PlayServicesPreconditions {
  private PlayServicesPreconditions() {
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException("null reference");
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  /** Returns the string when it is neither null nor empty; throws IllegalArgumentException otherwise. */
  public static String checkNotEmpty(String string) {
    // TextUtils.isEmpty treats null and a zero-length string alike, so a string of spaces passes.
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return string;
  }

  public static String checkNotEmpty(String string, Object errorMessage) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
    return string;
  }

  public static String requireNonEmpty(String string, Object errorMessage) {
    return checkNotEmpty(string, errorMessage);
  }

  /**
   * Unlike checkNotEmpty, this reports the result instead of throwing and uses no Android classes.
   */
  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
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

  /** The same as {@link #checkState(boolean, Object)}. */
  public static void check(boolean expression, Object errorMessage) {
    checkState(expression, errorMessage);
  }
}
