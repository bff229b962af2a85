// Stand-in for a path-splitting helper on a separator character.
package unnamed;

public final class PathUtils {
  private final char separator;

  private PathUtils(char separator) {
    this.separator = separator;
  }

  public static PathUtils forSeparator(char separator) {
    return new PathUtils(separator);
  }
}
