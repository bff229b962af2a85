// Stand-in for Cast's remote-connection listener under its short name.
package unnamed;

public final class cax {
  public cax(cbb manager, cby device) {}
}
