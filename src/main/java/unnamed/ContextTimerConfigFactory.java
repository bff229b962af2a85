/*
 * Creates a new ContextTimerConfig on each get call. The Context and the Clock2 are fetched from
 * their providers at that moment, while the config provider is handed over itself, so its value is
 * not fetched here.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextTimerConfigFactory implements Factory {
  private final Provider contextProvider;
  private final Provider clockProvider;
  private final Provider configProvider;

  public ContextTimerConfigFactory(Provider contextProvider, Provider clockProvider, Provider configProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final ContextTimerConfig get() {
    Provider clockProvider = this.clockProvider;

    return new ContextTimerConfig(
            ((Context) this.contextProvider.get()),
            ((Clock2) clockProvider.get()),
            this.configProvider);
  }
}
