// Stand-in for the ads SDK's IResponseInfo binder interface: wraps the binder it came from.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class ResponseInfoStub implements IInterface {
  private final IBinder remote;

  public ResponseInfoStub(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return this.remote;
  }
}
