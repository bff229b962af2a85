/*
 * Java versions of two things suspend code relies on: wrapping a value the way a returned
 * kotlin.Result is boxed, and throwing any Throwable without declaring it.
 */
package unnamed;

/**
 * What Kotlin's compiler does for suspend code and Java cannot write: boxing a value as a Kotlin
 * Result, and throwing a checked exception from invokeSuspend.
 */
final class SuspendSupport {
  private SuspendSupport() {}

  /** The value as a successful kotlin.Result, boxed as Kotlin boxes a Result returned through a generic type. */
  static Object success(Object value) {
    try {
      // Looks up the box-impl method by reflection on every call; a missing method is rethrown as
      // IllegalStateException.
      return kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Throws the throwable unchanged, checked or not; the return type lets callers write `throw`. */
  static RuntimeException unchecked(Throwable thrown) {
    return SuspendSupport.<RuntimeException>sneakyThrow(thrown);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
