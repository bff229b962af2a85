/*
 * Callback run by AccountRemovedReceiver when a broadcast names the account that receiver tracks.
 */
package unnamed;

public interface AccountRemovalListener {
  void onAccountRemoved();
}
