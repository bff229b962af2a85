/*
 * Builds the NetworkDiagnosticRecorder from the diagnostic TableHelper, a LogHelper and the
 * LifecycleEventsRecorder. All three are resolved at get() time and passed to
 * CommonModule.provideNetworkDiagnostics.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.NetworkDiagnosticRecorder;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.TableHelper;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideNetworkDiagnosticsFactory implements Factory<NetworkDiagnosticRecorder> {
  private final Provider<TableHelper> tableHelperProvider;

  private final Provider<LogHelper> logHelperProvider;

  private final Provider<LifecycleEventsRecorder> lifecycleEventsRecorderProvider;

  public CommonModule_ProvideNetworkDiagnosticsFactory(Provider<TableHelper> tableHelperProvider,
      Provider<LogHelper> logHelperProvider,
      Provider<LifecycleEventsRecorder> lifecycleEventsRecorderProvider) {
        this.tableHelperProvider = tableHelperProvider;
        this.logHelperProvider = logHelperProvider;
        this.lifecycleEventsRecorderProvider = lifecycleEventsRecorderProvider;
  }

  @Override
  public NetworkDiagnosticRecorder get() {
    // A new Clock is made on every call and passed last. Because it is not injected, its time
    // source cannot be replaced through this factory's constructor.
    return CommonModule.provideNetworkDiagnostics(tableHelperProvider.get(), logHelperProvider.get(), lifecycleEventsRecorderProvider.get(), new Clock());
  }
}
