// Stand-in for the ads SDK's remote client (Play services' ads service, absent here).
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.offline.buffering.OfflineNotificationParcel;

public interface AdsClient {
  void postNotification(RemoteObjectWrapper context, OfflineNotificationParcel notification) throws RemoteException;

  void sendPing() throws RemoteException;
}
