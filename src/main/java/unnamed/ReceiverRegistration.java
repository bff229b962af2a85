/*
 * Keeps receivers grouped by the context they were registered with. getContexts lists the
 * contexts, and getReceivers gives the receivers added for one of them.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.Collection;

/** The system receivers registered for one broadcast listener, by the context they were registered in. */
public interface ReceiverRegistration {
  void addReceiver(Context context, BroadcastReceiver receiver);

  Collection<Context> getContexts();

  Collection<BroadcastReceiver> getReceivers(Context context);
}
