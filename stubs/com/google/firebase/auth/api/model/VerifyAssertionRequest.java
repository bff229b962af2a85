// Stand-in for Firebase Auth's VerifyAssertionRequest: the fields of a sign-in with another provider's token.
package com.google.firebase.auth.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class VerifyAssertionRequest implements Parcelable {
  public final String requestUri;
  public final String idToken;
  public final String providerId;
  public final String accessToken;
  public final String oauthTokenSecret;
  public final String email;
  public final String tenantId;
  public final String sessionId;
  public final String pendingToken;
  public boolean returnIdpCredential;
  public String currentIdToken;
  public boolean autoCreate = true;

  public VerifyAssertionRequest(String requestUri, String idToken, String providerId, String accessToken,
      String oauthTokenSecret, String email, String tenantId, String sessionId, String pendingToken) {
    this.requestUri = requestUri;
    this.idToken = idToken;
    this.providerId = providerId;
    this.accessToken = accessToken;
    this.oauthTokenSecret = oauthTokenSecret;
    this.email = email;
    this.tenantId = tenantId;
    this.sessionId = sessionId;
    this.pendingToken = pendingToken;
  }

  public void setReturnIdpCredential(boolean returnIdpCredential) {
    this.returnIdpCredential = returnIdpCredential;
  }

  public void setCurrentIdToken(String currentIdToken) {
    this.currentIdToken = currentIdToken;
  }

  public void setAutoCreate(boolean autoCreate) {
    this.autoCreate = autoCreate;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(requestUri);
    dest.writeString(idToken);
    dest.writeString(providerId);
    dest.writeString(accessToken);
    dest.writeString(oauthTokenSecret);
    dest.writeString(email);
    dest.writeString(tenantId);
    dest.writeString(sessionId);
    dest.writeString(pendingToken);
  }

  public static final Parcelable.Creator<VerifyAssertionRequest> CREATOR = new Parcelable.Creator<VerifyAssertionRequest>() {
    @Override
    public VerifyAssertionRequest createFromParcel(Parcel in) {
      return new VerifyAssertionRequest(in.readString(), in.readString(), in.readString(), in.readString(),
          in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public VerifyAssertionRequest[] newArray(int size) {
      return new VerifyAssertionRequest[size];
    }
  };
}
