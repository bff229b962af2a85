/*
 * Dagger factory that fetches an Optional2 from its provider on every get and passes it to
 * SharedDaggerModule.userProvidedSharedPreferences, returning that result.
 */
package unnamed;

import com.google.android.libraries.performance.primes.modules.SharedDaggerModule;

import dagger.internal.Factory;

public final class UserProvidedSharedPreferencesFactory implements Factory {
  private final Provider preferencesProvider;

  public UserProvidedSharedPreferencesFactory(Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Optional2 get() {
    // The cast expects the provider to yield an Optional2; anything else throws ClassCastException
    // here.
    Optional2 userProvidedPreferences = ((Optional2) this.preferencesProvider.get());
    // Passes the user's optional preferences on to the module, which decides what is provided.
    return SharedDaggerModule.userProvidedSharedPreferences(userProvidedPreferences);
  }
}
