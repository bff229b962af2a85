/*
 * Dagger Factory type declared for InAppProcessApiService.InAppProcessApiImpl through the Factory
 * interface's get method.
 */
package com.google.android.apps.userpanel.ipc;

import dagger.internal.Factory;

public final class InAppProcessApiService_InAppProcessApiImpl_Factory implements Factory<InAppProcessApiService.InAppProcessApiImpl> {
  @Override
  public InAppProcessApiService.InAppProcessApiImpl get() {
    throw null;
  }
}
