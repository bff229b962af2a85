package unnamed;

import com.google.android.libraries.performance.primes.modules.SharedDaggerModule;

import dagger.internal.Factory;

public final class SharedPreferencesFactory2 implements Factory {
  private final Provider preferencesProvider;

  public SharedPreferencesFactory2(Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Optional2 get() {
    Optional2 userProvidedPreferences = ((Optional2) this.preferencesProvider.get());
    // Passes the user's optional preferences on to the module, which decides what is provided.
    return SharedDaggerModule.userProvidedSharedPreferences(userProvidedPreferences);
  }
}
