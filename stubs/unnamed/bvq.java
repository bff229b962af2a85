// Stand-in for Cast's CastMediaControlIntent under its short name: the route category of a receiver app.
package unnamed;

public final class bvq {
  private bvq() {}

  public static String a(String applicationId) {
    return "cast:" + applicationId;
  }
}
