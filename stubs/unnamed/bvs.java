// Stand-in for Cast's remote-connection callback under its short name: failure (a), ad info (b), connect request (c).
package unnamed;

import org.json.JSONObject;

public abstract class bvs {
  public void a(cby device, dtn status) {}

  public void b(cby device, JSONObject data) {}

  public void c(cby device) {}
}
