// Stand-in for Primes' shared module: the SharedPreferences a client gave, passed on as they are.
package com.google.android.libraries.performance.primes.modules;

import unnamed.Optional2;

@dagger.Module
public abstract class SharedDaggerModule {
  private SharedDaggerModule() {}

  /** The client's own preferences, when it gave some; empty otherwise. */
  public static Optional2 userProvidedSharedPreferences(Optional2 userProvided) {
    return userProvided;
  }
}
