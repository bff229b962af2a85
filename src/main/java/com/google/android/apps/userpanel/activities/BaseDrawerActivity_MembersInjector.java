/*
 * Dagger MembersInjector whose injectMembers throws a NullPointerException, via throw null, for
 * any instance.
 */
package com.google.android.apps.userpanel.activities;

import dagger.MembersInjector;

public final class BaseDrawerActivity_MembersInjector implements MembersInjector {
  @Override
  public final void injectMembers(Object instance) {
    throw null;
  }
}
