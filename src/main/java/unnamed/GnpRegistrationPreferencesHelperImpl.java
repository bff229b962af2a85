/*
 * Wraps a Dagger Lazy of SharedPreferences. Building the helper opens nothing; the file is first
 * reached when preferences() is called.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.Lazy;

/** The GnpRegistrationPreferencesHelper over one preferences file, opened on first use. */
public final class GnpRegistrationPreferencesHelperImpl implements GnpRegistrationPreferencesHelper {
  private final Lazy<SharedPreferences> preferences;

  public GnpRegistrationPreferencesHelperImpl(Lazy<SharedPreferences> preferences) {
    this.preferences = preferences;
  }

  public SharedPreferences preferences() {
    // Lazy.get returns the same instance on every call after the first.
    return this.preferences.get();
  }
}
