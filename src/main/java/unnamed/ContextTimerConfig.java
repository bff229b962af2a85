/*
 * Holds an injected Context, a Clock2 and a config Provider, keeping the provider itself rather
 * than a value fetched at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextTimerConfig {
  @Inject
  public ContextTimerConfig(Context context, Clock2 clock, Provider configProvider) {
    this.context = context;
    this.clock = clock;
    this.configProvider = configProvider;
  }

  public final Context context;
  public final Clock2 clock;
  public final Provider configProvider;
}
