// Stand-in for Cast's analytics under its short name: events are dropped.
package unnamed;

public final class bxp {
  private bxp() {}

  public static void f(hnq event) {}
}
