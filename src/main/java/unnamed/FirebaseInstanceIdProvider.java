/*
 * Creates Firebase clients from options and looks up the instance id object of a client.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

public interface FirebaseInstanceIdProvider {
   FirebaseClient createClient(Context context, ClientOptions options);

   FirebaseInstanceId getInstance(FirebaseClient client);
}
