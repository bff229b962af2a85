/*
 * Building the host stores the activity and a DoubleCheck lazy. No HelpClient exists until the
 * first request, and the same one is reused after that.
 */
package unnamed;

import android.app.Activity;

/**
 * What the help-center channel needs from its page: the activity, and the Play-services help client
 * made for it on first use.
 */
public final class HelpCenterHost {
  public final Activity activity;
  public final LazyProvider helpClientProvider;

  public HelpCenterHost(Activity activity) {
    this.activity = activity;
    this.helpClientProvider = new LazyProvider(dagger.internal.DoubleCheck.lazy(() -> new HelpClient(activity)));
  }
}
