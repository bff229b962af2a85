/*
 * Callback that receives the ConnectionResult when a service client fails to connect.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Told when a service client cannot connect. */
public interface ConnectionFailedListener {
  void onConnectionFailed(ConnectionResult result);
}
