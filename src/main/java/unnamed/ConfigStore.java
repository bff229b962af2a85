/*
 * Holds a metric's executor, lazily resolved configurations and sampler provider, each set once in
 * the constructor.
 */
package unnamed;

import dagger.Lazy;

import java.util.concurrent.Executor;

/** A metric's store: the executor it records on, its configurations and its sampler. */
public final class ConfigStore {
  public final Executor executor;
  /**
   * Lazy, so the configurations are not built until something calls get.
   */
  public final Lazy configs;
  public final Provider samplerProvider;

  public ConfigStore(Executor executor, Lazy configs, Provider samplerProvider) {
    this.executor = executor;
    this.configs = configs;
    this.samplerProvider = samplerProvider;
  }
}
