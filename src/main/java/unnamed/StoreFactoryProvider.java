/*
 * Each get() makes a new ConfigStoreFactory; nothing is scoped or cached.
 */
package unnamed;

import dagger.internal.Factory;

/** Dagger factory of the ConfigStoreFactory. */
public final class StoreFactoryProvider implements Factory {
  @Override
  public final ConfigStoreFactory get() {
    return new ConfigStoreFactory();
  }
}
