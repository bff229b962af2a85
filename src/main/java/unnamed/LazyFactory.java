package unnamed;

/** Precondition checks and lazily built values. */
public final class LazyFactory {
  private LazyFactory() {}

  /** Throws IllegalStateException with the message when the expression is false. */
  public static void checkState(boolean expression, String message) {
    if (!expression) {
      throw new IllegalStateException(message);
    }
  }
}
