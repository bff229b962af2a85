/*
 * Dagger MembersInjector for MobileFirstPanelHelpActivity; it takes an untyped instance and holds
 * no state or dependencies of its own.
 */
package com.google.android.apps.userpanel.activities;

import dagger.MembersInjector;

public final class MobileFirstPanelHelpActivity_MembersInjector implements MembersInjector {
  public MobileFirstPanelHelpActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(Object instance) {
    throw null;
  }
}
