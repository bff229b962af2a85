/*
 * Connects AccountSwitchActivity to Hilt. The component manager is created lazily, and the
 * subclass's @Inject fields are filled once, from a listener that fires when a context becomes
 * available. onCreate attaches a saved-state handle holder when the application is itself a
 * generated component manager, and onDestroy clears that holder.
 */
package com.google.android.apps.userpanel.attribution.accountswitcher;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.FragmentHostActivity;
import unnamed.OnContextAvailableListener;
import unnamed.ViewModelFactory;

abstract class Hilt_AccountSwitchActivity extends FragmentHostActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Double-checked locking: the volatile field lets later calls skip the lock, and the second null
   * check inside the lock stops two threads from each building a manager.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Keeps a repeated context-available callback from injecting a second time.
   */
  public boolean injected = false;

  public Hilt_AccountSwitchActivity() {
    super();
    // Registered in the constructor so injection is tied to the context becoming available rather
    // than to a particular lifecycle method.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((AccountSwitchActivity_GeneratedInjector) generatedComponent())
              .injectAccountSwitchActivity((AccountSwitchActivity) Hilt_AccountSwitchActivity.this);
        }
      }
    });
  }

  @Override
  public ViewModelFactory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created for this activity can receive Hilt
    // bindings.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final Application application = getApplication();
    // Only such an application gets a holder; otherwise savedStateHandleHolder stays null and
    // onDestroy skips clearing it.
    final boolean appImplementsGeneratedComponentManager = application instanceof GeneratedComponentManager;
    if (appImplementsGeneratedComponentManager) {
      // Register the SavedStateRegistry provider only when the appliation implements GeneratedComponentManager
      SavedStateHandleHolder holder =
          componentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      // Need to check if the ViewModels are being created for the first time or restoring from bundle
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
