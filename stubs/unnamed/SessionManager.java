// Stand-in for Cast's SessionManager: keeps listeners; no session ever starts here.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
  public static final CastLogger LOGGER = new CastLogger("SessionManager");

  /** The session service; asked to start a session for a route's extras. */
  public interface SessionService {
    void startSession(Bundle extras) throws RemoteException;
  }

  public final SessionService service;
  public final Context context;
  private final List<SessionManagerListener> listeners = new ArrayList<>();

  public SessionManager(Context context) {
    this.context = context;
    // No receiver answers on this host, so a start request does nothing.
    this.service = extras -> {};
  }

  public void addSessionManagerListener(SessionManagerListener listener, Class sessionClass) {
    // The sessionClass argument is ignored here; Cast reports to the listener only sessions of
    // that class.
    listeners.add(listener);
  }

  /** Ends the current session; there is none here. */
  public void endCurrentSession(boolean stopCasting) {}
}
