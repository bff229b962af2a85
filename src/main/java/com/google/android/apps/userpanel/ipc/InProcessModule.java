/*
 * Dagger module that binds the main and in-app API interfaces to their in-process clients and
 * supplies the app process value. provideAppProcess always returns MAIN_IN_PROCESS. Only when
 * debug logging is enabled does it first require the current process name to equal the package
 * name, failing otherwise.
 */
package com.google.android.apps.userpanel.ipc;

import android.content.Context;

import com.google.android.apps.userpanel.util.LogHelper;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import unnamed.AppScope;
import unnamed.ArgumentChecks;

@Module
abstract class InProcessModule {

  @Binds
  abstract MainApiClient provideMainApiClient(MainApiInProcessClient mainApiInProcessClient);

  @Binds
  abstract InAppApiClient provideInAppApiClient(InAppApiInProcessClient inAppApiInProcessClient);

  @Provides
  @AppScope
  static AppProcess provideAppProcess(Context context, LogHelper logHelper) {
    // When debug logging is off, the process name is never read.
    if (logHelper.isDebugEnabled()) {
      String processName = AppProcess.getCurrentProcessName(context);
      ArgumentChecks.checkArgument(
          processName.equals(context.getPackageName()),
          "Does not support in-process communication from process name: %s",
          processName);
    }
    return AppProcess.MAIN_IN_PROCESS;
  }
}
