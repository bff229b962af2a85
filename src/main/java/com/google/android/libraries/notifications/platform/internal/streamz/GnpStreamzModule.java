/*
 * Supplies one ClientStreamz per component scope, built from the injected Context and TaskExecutor
 * with a StreamzConfig tagged "STREAMZ_GNP_ANDROID". It also exposes two status strings and a
 * shared module instance.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import unnamed.ClientStreamz;
import unnamed.ComponentScope;
import unnamed.StreamzConfig;
import unnamed.TaskExecutor;

/** Module for Streamz. */
@Module
public final class GnpStreamzModule {

  public static final String STATUS_OK = "OK";
  public static final String STATUS_ERROR = "ERROR";

  public static final GnpStreamzModule INSTANCE = new GnpStreamzModule();

  private GnpStreamzModule() {}

  @ComponentScope
  @Provides
  public ClientStreamz provideClientStreamz(
      Context context, TaskExecutor taskExecutor) {
    // The cast requires the injected Context to be an Application; any other Context type fails
    // here with a ClassCastException.
    final Application application = (Application)context;
    StreamzConfig streamzConfig = new StreamzConfig(context, "STREAMZ_GNP_ANDROID");
    return new ClientStreamz(taskExecutor, streamzConfig, application);
  }

}
