package unnamed;

import java.util.Arrays;
import java.util.List;

/** List helpers: g(array) is a fixed-size list view of the array. */
public final class fpe {
  private fpe() {
  }

  @SafeVarargs
  public static <T> List<T> g(T... elements) {
    return Arrays.asList(elements);
  }
}
