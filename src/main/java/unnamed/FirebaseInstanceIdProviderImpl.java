/*
 * Creates the Firebase client under one fixed app name, first running the optional default-app
 * initializer when one was injected. A second creation under that name falls back to the existing
 * client, so repeated calls give the same named app.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseInstanceIdProviderImpl implements FirebaseInstanceIdProvider {
   private final Optional2 optionalHandle;

   @Injected
   public FirebaseInstanceIdProviderImpl(Optional2 optionalHandle) {
      this.optionalHandle = optionalHandle;
   }

   @Override
   public final FirebaseClient createClient(Context context, ClientOptions options) {
      // The initializer runs before initializeApp on every call, whether or not the named app
      // exists yet.
      if (this.optionalHandle.isPresent()) {
         ((DefaultFirebaseAppInitializer) this.optionalHandle.get()).run();
      }

      FirebaseClient client;
      try {
         client = FirebaseClient.initializeApp(context, options, "CHIME_ANDROID_SDK");
      } catch (IllegalStateException e) {
         // Already initialized under this name.
         client = FirebaseClient.getInstance("CHIME_ANDROID_SDK");
      }

      return client;
   }

   @Override
   public final FirebaseInstanceId getInstance(FirebaseClient client) {
      return FirebaseInstanceId.getInstance(client);
   }
}
