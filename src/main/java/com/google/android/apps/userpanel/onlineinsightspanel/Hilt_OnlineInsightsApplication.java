/*
 * Builds the application's Dagger singleton component on demand and runs injection before the base
 * class starts. A component manager holds a supplier that fills a builder with an application
 * context module and default auth and storage modules, then constructs the singleton component
 * from them. generatedComponent() goes through that manager. onCreate casts the result to the
 * injector interface, calls inject() once behind a flag, and only then lets the base class's
 * onCreate run.
 */
package com.google.android.apps.userpanel.onlineinsightspanel;

import com.google.android.apps.userpanel.auth.AuthModule;
import com.google.android.apps.userpanel.config.MeteringApplicationBase;
import com.google.android.apps.userpanel.storage.StorageModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.Preconditions;

abstract class Hilt_OnlineInsightsApplication extends MeteringApplicationBase implements GeneratedComponentManagerHolder {

  /**
   * Creates the component through the supplier on the first generatedComponent() call and returns
   * that same instance afterwards, so every caller shares one singleton graph.
   */
  private final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(
    new ComponentSupplier() {
      @Override
      public final Object get() {
        DaggerOnlineInsightsApplication_HiltComponents_SingletonC.Builder builder = new DaggerOnlineInsightsApplication_HiltComponents_SingletonC.Builder();
        // The context module wraps this application instance, so the component's application
        // context is this object.
        builder.applicationContextModule = new ApplicationContextModule(Hilt_OnlineInsightsApplication.this);
        // Throws if the context module is missing, since the component cannot be built without the
        // application context.
        Preconditions.checkBuilderRequirement(builder.applicationContextModule, ApplicationContextModule.class);
        // Modules not supplied explicitly are created with their default constructors.
        if (builder.authModule == null) {
          builder.authModule = new AuthModule();
        }
        if (builder.storageModule == null) {
          builder.storageModule = new StorageModule();
        }
        // Arguments follow the implementation constructor's parameter order: context, auth,
        // storage.
        return new DaggerOnlineInsightsApplication_HiltComponents_SingletonC.SingletonCImpl(builder.applicationContextModule,
            builder.authModule, builder.storageModule);
      }
    });

  public Hilt_OnlineInsightsApplication() {
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    return applicationComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    //applicationComponentManager中有get DaggerOnlineInsightsApplication_HiltComponents_SingletonC 实例方法
    return applicationComponentManager.generatedComponent();
  }

  private boolean injected = false;

  @Override
  public final void onCreate() {
    // The flag limits injection to a single run if onCreate is invoked again on the same instance.
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException unless the built component implements the injector
      // interface.
      OnlineInsightsApplication_GeneratedInjector injector = (OnlineInsightsApplication_GeneratedInjector) generatedComponent();
      OnlineInsightsApplication application = (OnlineInsightsApplication) this;
      injector.inject();
    }
    // Runs after injection, so the base class's startup sees a ready component.
    super.onCreate();
  }
}
