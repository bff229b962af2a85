/*
 * Dagger MembersInjector for PeriodicAccessibilityEventActivity; it takes an untyped instance and
 * holds no state or dependencies of its own.
 */
package com.google.android.apps.userpanel.activities;

import dagger.MembersInjector;

public final class PeriodicAccessibilityEventActivity_MembersInjector implements MembersInjector {
  public PeriodicAccessibilityEventActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(Object instance) {
    throw null;
  }
}
