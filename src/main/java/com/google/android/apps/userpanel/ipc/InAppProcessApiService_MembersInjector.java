/*
 * Dagger MembersInjector type declared for InAppProcessApiService through the MembersInjector
 * interface's injectMembers method.
 */
package com.google.android.apps.userpanel.ipc;

import dagger.MembersInjector;

public final class InAppProcessApiService_MembersInjector implements MembersInjector<InAppProcessApiService> {
  @Override
  public void injectMembers(InAppProcessApiService instance) {
    throw null;
  }
}
