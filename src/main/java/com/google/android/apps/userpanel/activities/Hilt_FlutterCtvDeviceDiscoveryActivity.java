/*
 * Lets FlutterCtvDeviceDiscoveryActivity receive Hilt injection and keeps its saved state tied to
 * the activity. A listener added in the constructor injects the subclass on the first
 * context-available callback, through FlutterCtvDeviceDiscoveryActivity_GeneratedInjector.
 * generatedComponent builds the ActivityComponentManager on first use, and later calls reuse it.
 * onCreate, after the superclass, seeds the SavedStateHandleHolder only when the application is a
 * GeneratedComponentManager; onDestroy clears it.
 */
package com.google.android.apps.userpanel.activities;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ContextAvailableListener;
import unnamed.ViewModelFactory;

/**
 * Base for the activity: builds its Hilt component once, injects fields once the context is ready,
 * and ties the saved-state holder to the activity's lifetime.
 */
abstract class Hilt_FlutterCtvDeviceDiscoveryActivity extends BaseFlutterActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager is first called; volatile because it is read outside the
   * lock.
   */
  private volatile ActivityComponentManager cachedComponentManager;
  private final Object componentLock = new Object();
  /**
   * Public flag set just before injecting, so later context-available callbacks are ignored.
   */
  public boolean injected = false;
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_FlutterCtvDeviceDiscoveryActivity() {
    this.addOnContextAvailableListener(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((FlutterCtvDeviceDiscoveryActivity_GeneratedInjector) generatedComponent()).inject((FlutterCtvDeviceDiscoveryActivity) Hilt_FlutterCtvDeviceDiscoveryActivity.this);
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    // Hilt view models get injected dependencies, and other view models go to the superclass's
    // factory, which is wrapped here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking once the manager exists, and the second, under componentLock,
    // keeps the manager single when threads race.
    if (this.cachedComponentManager == null) {
      synchronized (this.componentLock) {
        if (this.cachedComponentManager == null) {
          this.cachedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.cachedComponentManager;
  }

  @Override
  protected final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // With a non-Hilt application the holder stays null, and onDestroy then has nothing to clear.
    if (this.getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      // Only a holder without extras is given the activity's default creation extras.
      if (holder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    // Null when onCreate skipped the holder.
    if (holder != null) {
      holder.clear();
    }
  }
}
