/*
 * Dagger MembersInjector declared for SimpleLoginRequiredReceiver; it receives the target instance
 * as a plain Object.
 */
package com.google.android.apps.userpanel.simplelogin;

import dagger.MembersInjector;

public final class SimpleLoginRequiredReceiver_MembersInjector implements MembersInjector {

  @Override
  public final void injectMembers(Object instance) {
    throw null;
  }
}
