/*
 * Handles the account client's connection events only by logging through the plugin's static
 * logger with the tag "flutter". A connect is logged at info level and a suspension at warning
 * level.
 */
package unnamed;

import com.google.android.flutter.plugins.ssoauth.SSOAuthPlugin;

/** The SSO-auth plugin's connection listener: logs the client's state. */
public final class ConnectionListenerImpl implements ConnectionListener {
  private final SSOAuthPlugin plugin;
  private final int kind;

  public ConnectionListenerImpl(SSOAuthPlugin plugin, int kind) {
    this.plugin = plugin;
    this.kind = kind;
  }

  @Override
  public void onConnected() {
    SSOAuthPlugin.LOG.atInfo().with(LogSource.TAG, "flutter").log("Account client connected");
  }

  @Override
  public void onConnectionSuspended() {
    // Nothing here tries to reconnect; the suspension is only recorded in the log.
    SSOAuthPlugin.LOG.atWarning().with(LogSource.TAG, "flutter").log("Account client connection suspended");
  }
}
