/*
 * Callbacks with no arguments for the account client's connect and suspend events.
 */
package unnamed;

/** Told when the account API client connects or loses its connection. */
public interface ConnectionListener {
  void onConnected();

  void onConnectionSuspended();
}
