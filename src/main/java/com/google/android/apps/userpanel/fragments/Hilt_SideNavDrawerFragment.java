/*
 * Hooks a fragment into Hilt: it lazily creates a FragmentComponentManager, hands out a context
 * and a layout inflater wrapped by that manager, and on the first onAttach asks the component to
 * inject the SideNavDrawerFragment subclass. onAttach calls getContext first so the wrapper exists
 * before injection runs.
 */
package com.google.android.apps.userpanel.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt base class: wraps the fragment's context and injects SideNavDrawerFragment's fields on first attach. */
abstract class Hilt_SideNavDrawerFragment extends Fragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private ContextWrapper contextWrapper;
  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check stops two threads from each making a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach or after detach the base context is null, and null is returned without
    // creating a wrapper.
    if (super.getContext() == null) {
      return null;
    }
    // The wrapper is made once and then reused, even across later attaches.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    getContext();
    // The flag limits injection to the first attach; a fragment attached again keeps its already
    // injected fields.
    if (!injected) {
      injected = true;
      ((SideNavDrawerFragment_GeneratedInjector) generatedComponent()).injectSideNavDrawerFragment((SideNavDrawerFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the Hilt-wrapped context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
