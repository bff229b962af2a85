/*
 * Base class for WebViewActivity that builds its Hilt activity component on demand and uses it to
 * inject the subclass. Injection runs from the context-available listener, guarded by injected so
 * it happens once. componentManager creates the ActivityComponentManager lazily under
 * componentManagerLock, and generatedComponent goes through it. onCreate binds a
 * SavedStateHandleHolder from that manager only when the application is a
 * GeneratedComponentManager, and onDestroy clears it, so the holder lasts only as long as the
 * activity.
 */
package com.google.android.apps.userpanel.activations;

import android.content.Context;
import android.os.Bundle;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CompatActivity;
import unnamed.ContextAvailableListener;
import unnamed.ViewModelProviderFactory;

abstract class Hilt_WebViewActivity extends CompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager first runs.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private lock object, so outside code that synchronizes on the activity cannot block component
   * creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Stays null when the application is not a GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Public and set before the inject call, so a repeated context-available callback does not
   * inject the subclass a second time.
   */
  public boolean injected = false;

  /**
   * Injection runs once, when the context first becomes available. That is before onCreate's body,
   * so injected fields are ready there.
   */
  public Hilt_WebViewActivity() {
    addOnContextAvailableListener(
        new ContextAvailableListener() {
          @Override
          public final void onContextAvailable(Context context) {
            // Without this check a second callback would inject again and replace every injected
            // field.
            if (!injected) {
              injected = true;
              ((WebViewActivity_GeneratedInjector) generatedComponent())
                  .injectActivity((WebViewActivity) Hilt_WebViewActivity.this);
            }
          }
        });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The component manager is only used when the application is a Hilt component holder.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Gives a fresh holder the creation extras so SavedStateHandle works for view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    // The null check covers activities whose onCreate skipped the holder because the application
    // was not a Hilt component holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Builds the manager on first use. The constructor's listener reaches this during injection,
    // and the cast there requires the returned component to implement
    // WebViewActivity_GeneratedInjector.
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The field is volatile so other threads see the fully built manager.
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
  public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models are created through injection.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
