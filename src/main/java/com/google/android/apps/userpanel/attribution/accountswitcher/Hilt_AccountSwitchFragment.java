/*
 * Connects AccountSwitchFragment to Hilt. Both onAttach overloads build a context wrapper tied to
 * this fragment and then inject fields once. getContext and the layout inflater both hand out
 * wrapped contexts. The component manager is created lazily under a lock, in the same way as the
 * activity base class.
 */
package com.google.android.apps.userpanel.attribution.accountswitcher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import unnamed.BaseFragment;
import unnamed.ViewModelFactory;

abstract class Hilt_AccountSwitchFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    // Built only the first time; later calls reuse both the wrapper and the cached fix flag.
    if (contextWrapper == null)  {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    // While the fragment is detached, the base context is null and so is the result. The exception
    // is when disableGetContextFix is set, in which case the wrapper built earlier is returned,
    // since that flag is only set where the wrapper is built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /**
   * Guards injectIfNeeded so that attaching more than once injects fields only once.
   */
  private boolean injected = false;

  public Hilt_AccountSwitchFragment() {
    super();
  }

  @Override
  public ViewModelFactory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // The wrapper stays bound to the first activity, so attaching to a different activity fails
    // here.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment, so view inflation sees the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Both onAttach overloads can run for one attach; the injected flag limits injection to a single
   * pass.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  protected void injectIfNeeded() {
    // The flag is set before injecting, so a re-entrant call during injection does not inject
    // twice.
    if (!injected) {
      injected = true;
      ((AccountSwitchFragment_GeneratedInjector) generatedComponent()).injectAccountSwitchFragment((AccountSwitchFragment) this);
    }
  }
}
