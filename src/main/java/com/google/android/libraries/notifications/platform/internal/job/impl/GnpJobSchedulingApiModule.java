/*
 * Dagger module that binds the job-scheduling API interface to its implementation, kept as one
 * instance per component. It also declares a string-keyed map of AuthRequest entries, which may
 * have no entries at all.
 */
package com.google.android.libraries.notifications.platform.internal.job.impl;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.Multibinds;

import java.util.Map;

import unnamed.AuthRequest;
import unnamed.ComponentScope;
import unnamed.GnpJobSchedulingApi;
import unnamed.GnpJobSchedulingApiImpl;
import unnamed.GnpJobSchedulingApiModuleCompanion;

@Module
public interface GnpJobSchedulingApiModule {
  GnpJobSchedulingApiModuleCompanion Companion = GnpJobSchedulingApiModuleCompanion.INSTANCE;

  @Binds
  @ComponentScope
  GnpJobSchedulingApi bindJobSchedulingApi(GnpJobSchedulingApiImpl impl);

  @Multibinds
  Map<String, AuthRequest> bindEmptyGnpJobMap();
}
