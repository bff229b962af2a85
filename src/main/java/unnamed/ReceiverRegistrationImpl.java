/*
 * Collects broadcast receivers per context: addReceiver appends to that context's list, and
 * getContexts and getReceivers read them back. Contexts stay in the order their first receiver
 * arrived.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps the receivers of a registration in the order they were added, grouped by context. */
public class ReceiverRegistrationImpl implements ReceiverRegistration {
  private final Map<Context, List<BroadcastReceiver>> receiversByContext = new LinkedHashMap<>();

  @Override
  public void addReceiver(Context context, BroadcastReceiver receiver) {
    // The list is made when a context gets its first receiver. Adding the same receiver twice
    // keeps both entries.
    receiversByContext.computeIfAbsent(context, c -> new ArrayList<>()).add(receiver);
  }

  @Override
  public Collection<Context> getContexts() {
    // A live view, so contexts added later show up in it.
    return receiversByContext.keySet();
  }

  @Override
  public Collection<BroadcastReceiver> getReceivers(Context context) {
    List<BroadcastReceiver> receivers = receiversByContext.get(context);
    return receivers == null ? Collections.emptyList() : receivers;
  }
}
