package com.google.android.apps.userpanel.config;

import android.content.ComponentName;

import dagger.internal.Factory;

public final class FlutterModule_ProvideSignInFlowActivityComponentFactory implements Factory<ComponentName> {

  @Override
  public final ComponentName get() {
    // Any call throws NullPointerException.
    throw null;
  }
}
