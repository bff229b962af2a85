/*
 * Records config package names as boolean keys set to true in a private preferences file named by
 * PREFS.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Registers a config package for this app; the registered names are kept in preferences.
 */
public final class ConfigRegistrar {
  public static final String PREFS = "ConfigRegistrarPrefs";

  private final Context context;

  public ConfigRegistrar(Context context) {
    this.context = context;
  }

  public final void register(String configPackage) {
    SharedPreferences prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    // apply saves in the background without waiting. Registering the same name again just rewrites
    // its true value.
    prefs.edit().putBoolean(configPackage, true).apply();
  }
}
