// Stand-in for the desugared j$.util.Objects: delegates to java.util.Objects.
package j$.util;

import java.util.function.Supplier;

public final class Objects {
  private Objects() {
  }

  public static boolean equals(Object a, Object b) {
    return java.util.Objects.equals(a, b);
  }

  public static int hash(Object... values) {
    return java.util.Objects.hash(values);
  }

  public static int hashCode(Object o) {
    return java.util.Objects.hashCode(o);
  }

  public static String toString(Object o) {
    return java.util.Objects.toString(o);
  }

  public static boolean isNull(Object o) {
    return o == null;
  }

  public static boolean nonNull(Object o) {
    return o != null;
  }

  public static <T> T requireNonNull(T obj) {
    return java.util.Objects.requireNonNull(obj);
  }

  public static <T> T requireNonNull(T obj, String message) {
    return java.util.Objects.requireNonNull(obj, message);
  }

  public static <T> T requireNonNull(T obj, Supplier<String> messageSupplier) {
    return java.util.Objects.requireNonNull(obj, messageSupplier);
  }
}
