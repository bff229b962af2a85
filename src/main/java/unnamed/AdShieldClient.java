/*
 * Holds the context and the configuration message the AdShield client is made with; both fields
 * are public and final.
 */
package unnamed;

import android.content.Context;

/** Client of the AdShield service, made with its configuration. */
public class AdShieldClient {
  public final Context context;
  public final AdShieldConfig config;

  public AdShieldClient(Context context, AdShieldConfig config) {
    this.context = context;
    this.config = config;
  }
}
