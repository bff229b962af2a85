package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

abstract class ReceiverBinding {

  final ReceiverHost owner;

  private BroadcastReceiver receiver;

  /** Creates this {@link ReceiverBinding} belonging to the given {@link ReceiverHost}. */
  public ReceiverBinding(ReceiverHost owner) {
    this.owner = owner;
  }

  /** Creates and registers a {@link BroadcastReceiver}. */
  final void register() {
    // Ensure there is only one receiver per ReceiverBinding.
    unregister();

    IntentFilter filter = createFilter();
    // A filter without actions leaves the binding unregistered.
    if (filter.countActions() == 0) {
      return;
    }
    // The receiver instance is reused across registrations until unregister clears it.
    if (receiver == null) {
      receiver = new BindingReceiver(this);
    }

    owner.context.registerReceiver(receiver, filter);
  }

  /** Unregisters this {@link ReceiverBinding}'s {@link BroadcastReceiver}. */
  final void unregister() {
    if (receiver != null) {
      try {
        owner.context.unregisterReceiver(receiver);
      } catch (IllegalArgumentException e) {
        // Thrown when a receiver is not registered.
      }
      // Cleared even when unregistration failed, so the next register creates a fresh receiver.
      receiver = null;
    }
  }

  public abstract void onBroadcast();

  /**
   * Returns the {@link IntentFilter} that determines which broadcasts cause this {@link
   * ReceiverBinding} to be invoked. A filter without actions leaves no receiver registered.
   */
  public abstract IntentFilter createFilter();
}
