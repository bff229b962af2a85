/*
 * Lazily creates one process-wide Firebase client and returns it on every later call. The method
 * is synchronized, so concurrent first calls still create it once; arguments on later calls are
 * ignored, including a config with a different sender id.
 */
package unnamed;

import android.content.Context;

public final class ChimeFirebaseClientHolder {
   private static FirebaseClient client;

   public static synchronized FirebaseClient getClient(Context context, FirebaseInstanceIdProvider provider, ConfigHolder config) {
      if (client == null) {
         PlayServicesPreconditions.checkNotEmpty("", "ApiKey must be set.");
         PlayServicesPreconditions.checkNotEmpty("1:000000000000:android:0000000000000000", "ApplicationId must be set.");
         String senderId = config.senderId;
         client = provider.createClient(context, new ClientOptions("1:000000000000:android:0000000000000000", "", (String) null, (String) null, senderId, (String) null, "chime-sdk"));
      }

      return client;
   }
}
