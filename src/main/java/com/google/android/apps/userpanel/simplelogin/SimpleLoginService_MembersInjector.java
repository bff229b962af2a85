package com.google.android.apps.userpanel.simplelogin;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector declared for SimpleLoginService; it receives the target instance as a
 * plain Object.
 */
public final class SimpleLoginService_MembersInjector implements MembersInjector {

  @Override
  public final void injectMembers(Object instance) {
    throw null;
  }
}
