/*
 * Hilt base class for EmailAuthActivity. The constructor registers a context-available listener
 * that injects the activity's fields once through the generated component. The component manager
 * is created lazily on first use and shared by injection, the saved-state holder and
 * generatedComponent. onCreate obtains a SavedStateHandleHolder only when the Application is a
 * GeneratedComponentManager, and onDestroy clears it if it was set.
 */
package com.google.android.apps.userpanel.auth.email;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.userpanel.activities.BaseDrawerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ContextAvailableListener;
import unnamed.ViewModelProviderFactory;

// Base class that injects EmailAuthActivity's members once a context is available.
abstract class Hilt_EmailAuthActivity extends BaseDrawerActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards the listener, so a repeated context-available callback does not inject a second time.
   */
  public boolean injected = false;

  public Hilt_EmailAuthActivity() {
    super();
    addOnContextAvailableListener(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (injected) {
          return;
        }
        injected = true;
        ((EmailAuthActivity_GeneratedInjector) generatedComponent()).inject(((EmailAuthActivity) Hilt_EmailAuthActivity.this));
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The check is repeated under the lock, so two threads racing here create only one manager.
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

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only while the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    // The holder stays null when the Application is not a GeneratedComponentManager, so clearing
    // is skipped then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
