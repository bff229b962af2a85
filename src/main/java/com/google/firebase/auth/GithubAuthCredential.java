/*
 * Holds a GitHub access token as an auth credential under the provider id "github.com". It turns
 * the token into a VerifyAssertionRequest for sign-in and writes it to a parcel as field 1.
 */
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.api.model.VerifyAssertionRequest;

import unnamed.TypedCreator;
import unnamed.ParcelWriter;
import unnamed.PlayServicesPreconditions;

public class GithubAuthCredential extends AuthCredential {
  public static final Parcelable.Creator<GithubAuthCredential> CREATOR = new TypedCreator(15);
  private String token;

  public GithubAuthCredential(String token) {
    PlayServicesPreconditions.checkNotEmpty(token);
    this.token = token;
  }

  public static VerifyAssertionRequest createVerifyAssertionRequest(
          GithubAuthCredential githubCredential, String requestUri) {
    PlayServicesPreconditions.checkNotNull(githubCredential);
    // Only the token, the provider id and the request URI are filled in; every other argument of
    // the request is null.
    return new VerifyAssertionRequest(
            null,
            githubCredential.getToken(),
            githubCredential.getProvider(),
            null,
            null,
            null,
            requestUri,
            null,
            null);
  }

  @Override
  public String getProvider() {
    return "github.com";
  }

  @Override
  public AuthCredential getCopy() {
    throw null;
  }

  public String getToken() {
    return this.token;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The offset returned here must be passed to finishObjectHeader after the fields are written,
    // so the header can record the object's length.
    int headerStart = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeString(dest, 1, this.getToken());
    ParcelWriter.finishObjectHeader(dest, headerStart);
  }
}
