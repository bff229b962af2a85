package com.google.android.apps.userpanel.config;

import android.view.WindowManager;

import dagger.internal.Factory;

public final class CommonModule_ProvideWindowManagerFactory implements Factory<WindowManager> {

  @Override
  public final WindowManager get() {
    // Any call throws NullPointerException.
    throw null;
  }
}
