// Stand-in for Cast's OptionsProvider as the app's provider names it; also lists extra session providers.
package unnamed;

import android.content.Context;

import java.util.List;

public interface OptionsProvider extends CastOptionsSource {
  List<SessionProvider> getAdditionalSessionProviders(Context context);
}
