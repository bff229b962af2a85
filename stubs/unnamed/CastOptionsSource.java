// Stand-in for Cast's OptionsProvider: supplies the CastOptions.
package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

public interface CastOptionsSource {
  CastOptions getCastOptions(Context context);
}
