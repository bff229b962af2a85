package unnamed;

import java.util.Iterator;

/** Joins the string forms of values with a separator. */
public class gtw {
  private final String separator;

  public gtw(String separator) {
    this.separator = separator;
  }

  String separatorOf() {
    return this.separator;
  }

  /** Joins the values of the iterable. */
  public String c(Iterable<?> parts) {
    StringBuilder sb = new StringBuilder();
    for (Iterator<?> it = parts.iterator(); it.hasNext(); ) {
      sb.append(it.next());
      if (it.hasNext()) sb.append(this.separator);
    }
    return sb.toString();
  }
}
