/*
 * Only checks for a provider. getProviders returns null when no installed provider offers a TLS
 * SSLContext, and then the call throws; otherwise nothing is changed.
 */
package unnamed;

import android.content.Context;

import java.security.Security;

/**
 * Makes sure a TLS-capable security provider is installed; throws when none is.
 */
public final class SecurityProviderUpdater {
  private SecurityProviderUpdater() {}

  public static void updateSecurityProvider(Context context) {
    if (Security.getProviders("SSLContext.TLS") == null) {
      throw new IllegalStateException("No TLS security provider");
    }
  }
}
