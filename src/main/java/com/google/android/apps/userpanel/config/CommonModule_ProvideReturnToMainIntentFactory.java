/*
 * Builds the Intent that CommonModule makes from a ComponentName, failing with
 * NullPointerException if the module returns null.
 */
package com.google.android.apps.userpanel.config;

import android.content.ComponentName;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class CommonModule_ProvideReturnToMainIntentFactory implements Factory<Intent> {
  private final Provider<ComponentName> componentNameProvider;

  public CommonModule_ProvideReturnToMainIntentFactory(Provider<ComponentName> componentNameProvider) {
    this.componentNameProvider = componentNameProvider;
  }

  @Override
  public Intent get() {
    // The provider is cast to FlutterModule_ProvideMainActivityComponentFactory, so the
    // ComponentName must come from that factory. Any other Provider fails with ClassCastException
    // here.
    return requireReturnToMainIntent(((FlutterModule_ProvideMainActivityComponentFactory) componentNameProvider).get());
  }

  public static Intent requireReturnToMainIntent(ComponentName componentName) {
    return Preconditions.checkNotNull(CommonModule.provideReturnToMainIntent(componentName));
  }
}
