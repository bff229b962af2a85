package com.google.android.apps.userpanel.config;

import android.content.ComponentName;

import dagger.internal.Factory;

import unnamed.Optional;

public final class FlutterModule_ProvideFeatureDeactivationActivityComponentFactory implements Factory<Optional<ComponentName>> {

  @Override
  public final Optional<ComponentName> get() {
    // Any call throws NullPointerException.
    throw null;
  }
}
