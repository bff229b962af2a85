/*
 * Implements the members-injector interface with a method that throws NullPointerException on
 * every call.
 */
package com.google.android.apps.userpanel.services;

import dagger.MembersInjector;

public final class MeteringStateTileService_MembersInjector implements MembersInjector {
  @Override
  public void injectMembers(Object unusedParam) {
    throw null;
  }
}
