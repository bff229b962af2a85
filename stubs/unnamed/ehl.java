// Stand-in for Cast's CastContext creation task under its short name: makes the shared CastContext.
package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.concurrent.Callable;

public final class ehl implements Callable<bwd> {
  private final Context context;
  private final CastOptions options;

  public ehl(Context context, CastOptions options, bxa provider, byk router, cbh component,
      int kind) {
    this.context = context;
    this.options = options;
  }

  @Override
  public bwd call() {
    synchronized (bwd.class) {
      if (bwd.b == null) {
        bwd.b = new bwd(context, options);
      }
      return bwd.b;
    }
  }
}
