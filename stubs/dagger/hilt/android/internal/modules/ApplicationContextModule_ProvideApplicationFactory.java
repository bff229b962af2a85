// Stand-in for Hilt's generated factory of ApplicationContextModule.provideApplication.
package dagger.hilt.android.internal.modules;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationContextModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationContextModule module;

  public ApplicationContextModule_ProvideApplicationFactory(ApplicationContextModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationContextModule_ProvideApplicationFactory create(ApplicationContextModule module) {
    return new ApplicationContextModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(ApplicationContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
