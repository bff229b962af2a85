/*
 * Supplies a FirebaseAuthWrapper from CommonModule with no inputs. The factory has no fields, so
 * one shared instance lives in InstanceHolder, created when INSTANCE is first read.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.util.FirebaseAuthWrapper;

import dagger.internal.Factory;

public final class CommonModule_ProvideFirebaseAuthWrapperFactory implements Factory<FirebaseAuthWrapper> {
  @Override
  public FirebaseAuthWrapper get() {
    return CommonModule.provideFirebaseAuthWrapper();
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProvideFirebaseAuthWrapperFactory INSTANCE = new CommonModule_ProvideFirebaseAuthWrapperFactory();

    private InstanceHolder() {}
  }
}
