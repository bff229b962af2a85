// Stand-in for Play services' Status builder under its short name.
package unnamed;

public final class dji {
  public int a;

  public dji(Object unused) {}

  public dtn b() {
    return new dtn(a, null);
  }
}
