/*
 * Models a signed-in user as a parcelable object whose profile, provider, token and multi-factor
 * state come from abstract accessors that subclasses implement. The concrete methods route work
 * through the FirebaseAuth instance for the user's app. getIdToken delegates token fetching to it.
 * reload builds a reload request carrying that app, this user and a callback, then hands the
 * request to the auth instance's refresher.
 */
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.firebase.auth.api.model.GetTokenResponse;

import java.util.List;

import unnamed.AuthRequest2;
import unnamed.CallbackSet;
import unnamed.EnrolledFactorsBase;
import unnamed.FirebaseApp;
import unnamed.ReloadCallback;
import unnamed.ReloadRequest;
import unnamed.Task2;
import unnamed.UserInfo;
import unnamed.UserRefresher;

public abstract class FirebaseUser extends AbstractSafeParcelable implements UserInfo {

  public abstract String getUid();

  public abstract List<? extends UserInfo> getProviderData();

  public abstract FirebaseApp getFirebaseApp();

  public abstract String getTenantId();

  /**
   * The auth instance is looked up anew on every call from getFirebaseApp, so getIdToken and
   * reload act on whichever app the subclass returns at that moment.
   */
  public FirebaseAuth getFirebaseAuth() {
    return FirebaseAuth.getInstance(getFirebaseApp());
  }

  public abstract List<String> getProviders();

  /**
   * fetchIdToken receives forceRefresh as given.
   */
  public Task2<CallbackSet> getIdToken(boolean forceRefresh) {
    // The flag is passed through, so a caller can force a refresh of the token.
    return getFirebaseAuth().fetchIdToken(this, forceRefresh);
  }

  public abstract String getCachedToken();

  public Task2<Void> reload() {
    FirebaseAuth firebaseAuth = getFirebaseAuth();
    // This single callback is assigned below as both the success and the failure callback, so it
    // sees either outcome of the reload.
    ReloadCallback callback = new ReloadCallback(firebaseAuth, 0);
    UserRefresher refresher = firebaseAuth.userRefresher;
    FirebaseApp app = firebaseAuth.firebaseApp;
    AuthRequest2 request = new ReloadRequest();
    // The request gets its app and user before the refresher runs it, and the refresher comes from
    // the same auth instance that the callback was built with.
    request.setFirebaseApp(app);
    request.setUser(this);
    request.successCallback = callback;
    request.failureCallback = callback;
    return refresher.refresh(request);
  }

  public abstract FirebaseUser setProviderData(List<? extends UserInfo> list);

  public abstract FirebaseUser setIsNotAnonymous();

  public abstract String getSerializedCachedTokenState();

  public abstract boolean isAnonymous();

  public abstract EnrolledFactorsBase getMultiFactor();

  public abstract void setMultiFactorInfoList(List<MultiFactorInfo> list);

  public abstract GetTokenResponse getCachedTokenState();

  public abstract void setCachedTokenState(GetTokenResponse getTokenResponse);

  public abstract List<PasskeyInfo> getEnrolledPasskeys();

  public abstract void setEnrolledPasskeys(List<PasskeyInfo> list);
}
