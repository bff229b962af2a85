// Stand-in for Firebase Auth's AuthCredential: the parcelable base of the sign-in credentials of each provider.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthCredential extends AbstractSafeParcelable {
  public abstract String getProvider();

  public abstract AuthCredential getCopy();
}
