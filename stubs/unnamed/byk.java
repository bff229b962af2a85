// Stand-in for Cast's router bridge under its short name: ties the router to the Cast options.
package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

public final class byk {
  public final MediaRouter router;

  public byk(Context context, MediaRouter router, CastOptions options, cbh component) {
    this.router = router;
  }
}
