// Stand-in for Primes' lazy startup-configurations provider: resolves the given provider on get().
package unnamed;

public final class StartupConfigurationsProvider implements Provider {
  private final Provider provider;

  public StartupConfigurationsProvider(Provider provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return com.google.android.libraries.performance.primes.metrics.startup.PrimesStartupDaggerModule
        .provideStartupConfigurations((Optional2) this.provider.get());
  }
}
