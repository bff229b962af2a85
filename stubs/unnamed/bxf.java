// Stand-in for Cast's SessionManager under its short name: keeps listeners; no session ever starts here.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class bxf {
  public static final CastLogger a = new CastLogger("SessionManager");

  /** The session service; asked to start a session for a route's extras. */
  public interface SessionService {
    void g(Bundle extras) throws RemoteException;
  }

  public final SessionService b;
  public final Context c;
  private final List<bxg> listeners = new ArrayList<>();

  public bxf(Context context) {
    this.c = context;
    // No receiver answers on this host, so a start request does nothing.
    this.b = extras -> {};
  }

  public void b(bxg listener, Class sessionClass) {
    listeners.add(listener);
  }

  /** Ends the current session; there is none here. */
  public void c(boolean stopCasting) {}
}
