/*
 * Gives callers one place to reach a service's own context, resources and quick-settings tile, and
 * to start another service from it. Each helper forwards straight to the service it is given.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

/** Small accessors a service uses on itself. */
public final class ServiceApi {
  private ServiceApi() {}

  /**
   * A Service is itself a Context, so the argument comes back unchanged.
   */
  public static Context getContext(Service service) {
    return service;
  }

  public static Resources getResources(Service service) {
    return service.getResources();
  }

  public static Tile getTile(TileService service) {
    return service.getQsTile();
  }

  /** Starts the service the intent names. */
  public static void sendIntent(Service service, Intent intent) {
    service.startService(intent);
  }
}
