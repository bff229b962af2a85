/*
 * Holds only the separator; join walks the iterable once.
 */
package unnamed;

import java.util.Iterator;

/** Joins the string forms of values with a separator (Guava's Joiner). */
public class Joiner {
  private final String separator;

  private Joiner(String separator) {
    this.separator = separator;
  }

  /** A joiner with the prototype's separator (the base of the joiners that Guava derives from another). */
  protected Joiner(Joiner prototype) {
    this.separator = prototype.separator;
  }

  public static Joiner on(String separator) {
    return new Joiner(separator);
  }

  /** Joins the values of the iterable. */
  public String join(Iterable<?> parts) {
    StringBuilder sb = new StringBuilder();
    for (Iterator<?> it = parts.iterator(); it.hasNext(); ) {
      // append(Object) writes null as "null", so joining "a", 1 and null with ", " gives "a, 1,
      // null".
      sb.append(it.next());
      // The separator goes only between values, so an empty iterable gives an empty string.
      if (it.hasNext()) sb.append(this.separator);
    }
    return sb.toString();
  }
}
