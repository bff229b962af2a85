/*
 * Wraps a tag name; with no equals override, two tags of the same name stay unequal, compared by
 * identity.
 */
package unnamed;

/** The tag a class logs under. */
public final class LogTag {
  private final String name;

  private LogTag(String name) {
    this.name = name;
  }

  public static LogTag create(String name) {
    return new LogTag(name);
  }

  public String name() {
    return name;
  }
}
