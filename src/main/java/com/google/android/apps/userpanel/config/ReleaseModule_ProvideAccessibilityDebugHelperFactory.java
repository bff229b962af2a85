/*
 * Dagger factory for the release AccessibilityDebugHelper binding. get returns null directly,
 * matching ReleaseModule.provideAccessibilityDebugHelper, and because the factory takes no
 * dependencies, one InstanceHolder instance serves every request.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.inapp.accessibility.AccessibilityDebugHelper;

import dagger.internal.Factory;

public final class ReleaseModule_ProvideAccessibilityDebugHelperFactory implements Factory<AccessibilityDebugHelper> {

  @Override
  public final AccessibilityDebugHelper get() {
    return null;
  }

  public static final class InstanceHolder {
    public static final ReleaseModule_ProvideAccessibilityDebugHelperFactory INSTANCE = new ReleaseModule_ProvideAccessibilityDebugHelperFactory();

    private InstanceHolder() {}
  }
}
