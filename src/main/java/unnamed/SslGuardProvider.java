/*
 * A JCA Provider named SslGuard; this class adds no services to it.
 */
package unnamed;

import java.security.Provider;

/**
 * The security provider that SslGuard puts at the top of the provider list.
 */
public final class SslGuardProvider extends Provider {
  public SslGuardProvider() {
    super("SslGuard", "1.0", "SslGuard security provider");
  }
}
