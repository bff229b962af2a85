/*
 * Builds a new ConfigStore on every create call. Nothing is cached or shared between calls.
 */
package unnamed;

import dagger.Lazy;

import java.util.concurrent.Executor;

/** Makes the store of each metric service from its executor, configurations and sampler. */
public final class ConfigStoreFactory {
  public final ConfigStore create(Executor executor, Lazy configs, Provider samplerProvider) {
    return new ConfigStore(executor, configs, samplerProvider);
  }
}
