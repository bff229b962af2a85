// Stand-in for Firebase's FirebaseApp under the name Chime uses: named apps set up once per process with their options.
package unnamed;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseClient {
  private static final Map<String, FirebaseClient> APPS = new HashMap<>();

  public final Context context;
  public final String name;
  public final ClientOptions options;

  private FirebaseClient(Context context, String name, ClientOptions options) {
    this.context = context;
    this.name = name;
    this.options = options;
  }

  /** Sets up the app of this name; fails with IllegalStateException if it already exists. */
  public static FirebaseClient initializeApp(Context context, ClientOptions options, String name) {
    synchronized (APPS) {
      // Names are compared exactly as given, whereas FirebaseApp trims surrounding whitespace from
      // a name first.
      if (APPS.containsKey(name)) {
        throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
      }
      FirebaseClient client = new FirebaseClient(context.getApplicationContext() != null ? context.getApplicationContext() : context, name, options);
      APPS.put(name, client);
      return client;
    }
  }

  /** The app of this name; fails with IllegalStateException if it was not set up. */
  public static FirebaseClient getInstance(String name) {
    synchronized (APPS) {
      FirebaseClient client = APPS.get(name);
      if (client == null) {
        throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
      }
      return client;
    }
  }
}
