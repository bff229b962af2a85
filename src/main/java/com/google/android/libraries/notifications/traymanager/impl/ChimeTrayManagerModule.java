/*
 * Binds ChimeTrayManagerApi to ChimeTrayManagerImpl once per component scope. Installing this
 * module also installs SystemTrayModule's bindings through includes.
 */
package com.google.android.libraries.notifications.traymanager.impl;

import com.google.android.libraries.notifications.internal.systemtray.impl.SystemTrayModule;

import dagger.Binds;
import dagger.Module;

import unnamed.ChimeTrayManagerApi;
import unnamed.ChimeTrayManagerImpl;
import unnamed.ComponentScope;

@Module(includes = SystemTrayModule.class)
public interface ChimeTrayManagerModule {

  @ComponentScope
  @Binds
  ChimeTrayManagerApi bindChimeTrayManagerApi(ChimeTrayManagerImpl impl);
}
