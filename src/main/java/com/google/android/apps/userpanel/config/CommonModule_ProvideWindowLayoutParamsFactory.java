/*
 * Supplies WindowManager.LayoutParams from CommonModule.provideWindowLayoutParams, needing no
 * injected dependencies and applying no null check.
 */
package com.google.android.apps.userpanel.config;

import android.view.WindowManager;

import dagger.internal.Factory;

public final class CommonModule_ProvideWindowLayoutParamsFactory implements Factory<WindowManager.LayoutParams> {

  @Override
  public final WindowManager.LayoutParams get() {
    return CommonModule.provideWindowLayoutParams();
  }

  private static final class InstanceHolder {
  }
}
