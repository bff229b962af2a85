/*
 * Binder callback contract delivering a single Bundle to the receiver.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback
        extends IInterface {

    public abstract void onBundle(Bundle bundle);
}
