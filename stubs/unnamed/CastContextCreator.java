// Stand-in for Cast's CastContext creation task: makes the shared CastContext.
package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.concurrent.Callable;

public final class CastContextCreator implements Callable<CastContext> {
  private final Context context;
  private final CastOptions options;

  public CastContextCreator(Context context, CastOptions options, CastOptionsSource provider,
      byk router, cbh component, int kind) {
    this.context = context;
    this.options = options;
  }

  @Override
  public CastContext call() {
    synchronized (CastContext.class) {
      if (CastContext.sharedInstance == null) {
        CastContext.sharedInstance = new CastContext(context, options);
      }
      return CastContext.sharedInstance;
    }
  }
}
