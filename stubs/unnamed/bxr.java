// Stand-in for Cast's remote-connection analytics under its short name: events are dropped.
package unnamed;

public final class bxr {
  private bxr() {}

  public static void g(cby device, boolean reconnect) {}

  public static void b(cby device, int status) {}
}
