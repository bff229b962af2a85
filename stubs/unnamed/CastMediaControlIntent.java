// Stand-in for Cast's CastMediaControlIntent: the route category of a receiver app.
package unnamed;

public final class CastMediaControlIntent {
  private CastMediaControlIntent() {}

  /**
   * A null id gives "cast:null" in this stub; Cast's categoryForCast throws
   * IllegalArgumentException instead.
   */
  public static String categoryForCast(String applicationId) {
    return "cast:" + applicationId;
  }
}
