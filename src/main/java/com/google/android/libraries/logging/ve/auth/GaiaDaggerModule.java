package com.google.android.libraries.logging.ve.auth;

import dagger.BindsOptionalOf;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import unnamed.AuthConfig;
import unnamed.EventAuth;
import unnamed.GaiaTypeResolver;
import unnamed.Optional2;
import unnamed.Preconditions3;

/**
 * Provides the authentication mode for Gaia logging.
 */
@dagger.Module
public abstract class GaiaDaggerModule {
  /**
   * Overrides Gaia logging configuration to use provided configuration. Otherwise, a default
   * configuration is used.
   */
  @BindsOptionalOf
  abstract AuthConfig incognitoLogAuth();

  /**
   * Adds one EventAuth to the multibound set consumed by LoggerDaggerModule.
   */
  @Provides
  @IntoSet
  public static EventAuth provideEventAuthProvider(Optional2<AuthConfig> incognitoLogAuth) {
    // When no AuthConfig is bound, the default is mode 4 with a null second argument.
    AuthConfig config = incognitoLogAuth.or(new AuthConfig(4, null));
    int mode = config.mode;
    // Only modes 3 and 4 are accepted. Any other bound mode fails here when the provider runs.
    Preconditions3.checkArgument(mode == 4 || mode == 3);
    return new GaiaTypeResolver(config);
  }

  GaiaDaggerModule() {}
}
