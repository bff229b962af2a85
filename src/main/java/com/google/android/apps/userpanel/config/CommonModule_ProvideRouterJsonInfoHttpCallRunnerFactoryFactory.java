/*
 * Supplies an HttpCallRunner.Factory for RouterInfoJson from CommonModule; no inputs are needed.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.network.HttpCallRunner;
import com.google.android.apps.userpanel.simplelogin.RouterInfoJson;

import dagger.internal.Factory;

public final class CommonModule_ProvideRouterJsonInfoHttpCallRunnerFactoryFactory implements Factory<HttpCallRunner.Factory<RouterInfoJson>> {
  @Override
  public HttpCallRunner.Factory<RouterInfoJson> get() {
    return CommonModule.provideRouterJsonInfoHttpCallRunnerFactory();
  }

  /**
   * Keeps one shared instance of this factory, built on first use of the holder class. Each get()
   * on that instance still calls the module again.
   */
  public static final class InstanceHolder {
    public static final CommonModule_ProvideRouterJsonInfoHttpCallRunnerFactoryFactory INSTANCE = new CommonModule_ProvideRouterJsonInfoHttpCallRunnerFactoryFactory();

    private InstanceHolder() {
    }
  }
}
