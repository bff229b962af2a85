/*
 * Makes the layout's toolbar view the support action bar each time the activity starts, replacing
 * whatever action bar the compat delegate held before. onStart stores the toolbar in the protected
 * field and then rewires the delegate's bar and window callback, while onStop only passes through
 * to the superclass.
 */
package com.google.android.apps.userpanel.activities;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;

import unnamed.ActionBarBase;
import unnamed.CompatActivity;
import unnamed.CompatDelegate;
import unnamed.DecorActionBar;
import unnamed.Experimental;
import unnamed.ToolbarBackedActionBar;

public class BaseDrawerActivity extends CompatActivity {

  @Experimental public LifecycleEventsRecorder lifecycleEventsRecorder;

  protected Toolbar toolbar;

  // Installs the toolbar as the support action bar.
  @Override
  protected final void onStart() {
    super.onStart();
    Toolbar newToolbar = (Toolbar) findViewById(R.id.mys_toolbar);
    toolbar = newToolbar;
    CompatDelegate appCompatDelegate = getDelegate();
    // The swap runs only when the delegate's host is an Activity; for any other host, onStart
    // stops after storing the toolbar.
    if (appCompatDelegate.host instanceof Activity) {
      ActionBarBase previousSupportActionBar = appCompatDelegate.getSupportActionBar();
      // A bar supplied by the window decor cannot be replaced by a toolbar, so that case throws
      // instead of continuing.
      if (previousSupportActionBar instanceof DecorActionBar) {
        throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
      }
      // Both the cached bar and the current bar are cleared before the null check, so a missing
      // toolbar leaves the delegate with no action bar.
      appCompatDelegate.actionBarCache = null;
      if (previousSupportActionBar != null) {
        previousSupportActionBar.onDestroy();
      }
      appCompatDelegate.actionBar = null;
      if (newToolbar != null) {
        ToolbarBackedActionBar tbab =
            new ToolbarBackedActionBar(
                newToolbar, appCompatDelegate.getTitle(), appCompatDelegate.windowCallback);
        appCompatDelegate.actionBar = tbab;
        appCompatDelegate.windowCallback.actionBarCallback = tbab.menuCallback;
        // The flag keeps the update to one call per toolbar across repeated onStart calls.
        if (!newToolbar.backInvokedCallbackEnabled) {
          newToolbar.backInvokedCallbackEnabled = true;
          newToolbar.updateBackInvokedCallbackState();
        }
      } else {
        // With no toolbar, the window callback is left without any action bar menu callback.
        appCompatDelegate.windowCallback.actionBarCallback = null;
      }
      // Rebuilds the options menu against whichever bar is now installed.
      appCompatDelegate.invalidateOptionsMenu();
      return;
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
  }
}
