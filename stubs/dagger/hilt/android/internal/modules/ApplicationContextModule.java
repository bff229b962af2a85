// Stand-in for Hilt's ApplicationContextModule: the module that hands the application context (and Application) to the singleton component.
package dagger.hilt.android.internal.modules;

import android.app.Application;
import android.content.Context;
import dagger.Module;
import dagger.Provides;

@Module
public final class ApplicationContextModule {
  private final Context applicationContext;

  public ApplicationContextModule(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  @Provides
  Context provideContext() {
    return applicationContext;
  }

  @Provides
  Application provideApplication() {
    Context context = applicationContext;
    while (!(context instanceof Application) && context instanceof android.content.ContextWrapper) {
      Context base = ((android.content.ContextWrapper) context).getBaseContext();
      if (base == null || base == context) {
        break;
      }
      context = base;
    }
    if (context instanceof Application) {
      return (Application) context;
    }
    return (Application) applicationContext.getApplicationContext();
  }
}
