// Stand-in for the desugared java.util.Objects (j$.util.Objects): the same as java.util.Objects.
package j$.util;

public final class Objects {
  private Objects() {}

  public static boolean equals(Object a, Object b) {
    return java.util.Objects.equals(a, b);
  }

  public static int hash(Object... values) {
    return java.util.Objects.hash(values);
  }

  public static <T> T requireNonNull(T obj) {
    return java.util.Objects.requireNonNull(obj);
  }

  public static <T> T requireNonNull(T obj, String message) {
    return java.util.Objects.requireNonNull(obj, message);
  }
}
