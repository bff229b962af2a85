/*
 * Dagger factory class for GoogleSigninUrlWrapperImpl; it declares no provider fields.
 */
package com.google.android.apps.userpanel.util;

import dagger.internal.Factory;

public final class GoogleSigninUrlWrapperImpl_Factory implements Factory<GoogleSigninUrlWrapperImpl> {
  @Override
  public GoogleSigninUrlWrapperImpl get() {
    throw null;
  }
}
