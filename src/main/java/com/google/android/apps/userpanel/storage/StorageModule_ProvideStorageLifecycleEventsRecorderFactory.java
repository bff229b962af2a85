/*
 * Supplies a StorageLifecycleEventsRecorder by passing an injected LifecycleEventsRecorder and a
 * newly built Clock to StorageModule.provideStorageLifecycleEventsRecorder.
 */
package com.google.android.apps.userpanel.storage;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.util.Clock;

import dagger.internal.Factory;

import unnamed.Provider;

public final class StorageModule_ProvideStorageLifecycleEventsRecorderFactory
    implements Factory<StorageLifecycleEventsRecorder> {
  private final StorageModule module;
  private final Provider recorderProvider;

  public StorageModule_ProvideStorageLifecycleEventsRecorderFactory(StorageModule module,
      Provider recorderProvider) {
    this.module = module;
    this.recorderProvider = recorderProvider;
  }

  @Override
  public final StorageLifecycleEventsRecorder get() {
    LifecycleEventsRecorder recorder = (LifecycleEventsRecorder) recorderProvider.get();
    // The Clock is constructed here rather than injected, the same way the in-app cache monitor
    // factory builds its own.
    Clock clock = new Clock();
    return module.provideStorageLifecycleEventsRecorder(recorder, clock);
  }
}
