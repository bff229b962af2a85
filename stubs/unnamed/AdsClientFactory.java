// Stand-in for the ads SDK's client factory: without Play services' ads service every call fails remotely.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.offline.buffering.OfflineNotificationParcel;

public final class AdsClientFactory {
  private AdsClientFactory() {}

  public static AdsClient createClient(Context context, AdsSettings settings) {
    return new AdsClient() {
      @Override
      public void postNotification(RemoteObjectWrapper context, OfflineNotificationParcel notification) throws RemoteException {
        throw new RemoteException("no ads service");
      }

      @Override
      public void sendPing() throws RemoteException {
        throw new RemoteException("no ads service");
      }
    };
  }
}
