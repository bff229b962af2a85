/*
 * Wraps a Context and a background executor. connect() runs on that executor and reads the Google
 * accounts through AuthUtil. It turns each account into an Owner built from its name, tells every
 * registered listener it connected, and returns the owners as a CardList.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.ArrayList;
import java.util.List;

/** Client of the device's account data: connect() lists the Google accounts as owners. */
public final class ApiClient {
  private final Context context;
  private final ListeningExecutorService executor;
  private final List<ConnectionListener> listeners = new ArrayList<>();

  public ApiClient(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  /** Runs a write call of the Play-services API; without the service it completes with no result. */
  public ResultTask doWrite(Object call) {
    return TaskHelper.forResult(null);
  }

  public void registerListener(ConnectionListener listener) {
    this.listeners.add(listener);
  }

  public void unregisterListener(ConnectionListener listener) {
    this.listeners.remove(listener);
  }

  /**
   * Listeners run on the executor's thread from a copy of the list, so one may unregister during
   * its call. If AuthUtil throws, the future fails before any listener runs.
   */
  public ListenableFuture<CardList<Owner>> connect() {
    return this.executor.submit(() -> {
      List<Owner> owners = new ArrayList<>();
      for (Account account : AuthUtil.getAccounts(this.context)) {
        owners.add(new Owner(null, account.name, null, null, account.name, null));
      }
      for (ConnectionListener listener : new ArrayList<>(this.listeners)) {
        listener.onConnected();
      }
      return CardList.copyOf(owners);
    });
  }
}
