package com.google.android.apps.userpanel.config;

import android.content.ComponentName;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class CommonModule_ProvideAccSwitchActivityComponentFactory implements Factory<ComponentName> {
  @Override
  public ComponentName get() {
    // Always throws; no ComponentName is ever produced by this factory.
    throw null;
  }
}
