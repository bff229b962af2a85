/*
 * Forwards each broadcast it receives to its ReceiverBinding; the context and intent are dropped,
 * so the binding learns only that a broadcast arrived, not which one.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The receiver a ReceiverBinding registers; every broadcast it gets is passed to the binding. */
final class BindingReceiver extends BroadcastReceiver {
    final ReceiverBinding binding;

    BindingReceiver(ReceiverBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        binding.onBroadcast();
    }
}
