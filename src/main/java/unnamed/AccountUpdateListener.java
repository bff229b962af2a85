/*
 * Callback run by AccountUpdatedReceiver when a broadcast names the account that receiver tracks.
 */
package unnamed;

public interface AccountUpdateListener {

  void onAccountUpdate();
}
