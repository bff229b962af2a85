/*
 * Wraps the binder it is given and hands the same binder back from asBinder, as IInterface
 * requires.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The proxy of the sign-in service's binder. */
public class SignInServiceStub implements IInterface {
  private final IBinder binder;

  public SignInServiceStub(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public IBinder asBinder() {
    return this.binder;
  }
}
