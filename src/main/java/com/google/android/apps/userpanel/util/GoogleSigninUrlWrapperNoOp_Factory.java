/*
 * Dagger factory that returns a new GoogleSigninUrlWrapperNoOp on each get; its nested
 * InstanceHolder declares no members.
 */
package com.google.android.apps.userpanel.util;

import dagger.internal.Factory;

public final class GoogleSigninUrlWrapperNoOp_Factory
    implements Factory<GoogleSigninUrlWrapperNoOp> {

  @Override
  public GoogleSigninUrlWrapperNoOp get() {
    return new GoogleSigninUrlWrapperNoOp();
  }

  private static final class InstanceHolder {}
}
