// Stand-in for Cast's OptionsProvider under its short name: supplies the CastOptions.
package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

public interface bxa {
  CastOptions getCastOptions(Context context);
}
