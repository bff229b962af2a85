package unnamed;

import java.util.Iterator;

/** Stand-in for Guava's Joiner: joins the string forms of parts with a separator. */
public final class TextJoiner {
  private final String separator;

  public TextJoiner(String separator) {
    this.separator = separator;
  }

  public static TextJoiner on(char separator) {
    return new TextJoiner(String.valueOf(separator));
  }

  public String join(Iterable<?> parts) {
    StringBuilder builder = new StringBuilder();
    for (Iterator<?> it = parts.iterator(); it.hasNext(); ) {
      builder.append(it.next());
      if (it.hasNext()) {
        builder.append(separator);
      }
    }
    return builder.toString();
  }
}
