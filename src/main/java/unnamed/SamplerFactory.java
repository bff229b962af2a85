/*
 * Creates a new SamplerState on each get call, handing it the injected provider itself rather than
 * its value.
 */
package unnamed;

import dagger.internal.Factory;

public final class SamplerFactory implements Factory {
  private final Provider provider;

  public SamplerFactory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public final SamplerState get() {
    return new SamplerState(this.provider);
  }
}
