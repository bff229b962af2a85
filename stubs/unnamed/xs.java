// Stand-in for MediaRouter.Callback under its short name: route added (i), changed (j) and removed (k).
package unnamed;

public abstract class xs {
  public void i(ahm route) {}

  public void j(ahm route) {}

  public void k(ahm route) {}
}
