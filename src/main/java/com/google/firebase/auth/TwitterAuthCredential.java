package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.api.model.VerifyAssertionRequest;

import unnamed.PlayServicesPreconditions;
import unnamed.ParcelWriter;
import unnamed.TwitterAuthCredentialCreator;

/** Contains the credential representing the identity of a Twitter user. */
public class TwitterAuthCredential extends AuthCredential {

  private String token;
  private String secret;

  /**
   * Constructs an immutable {@link TwitterAuthCredential} from a Twitter OAuth Token and secret.
   *
   * @param token the OAuth Token from Twitter.
   * @param secret the secret from Twitter.
   */
  public TwitterAuthCredential(String token, String secret) {
    // Both values are validated at construction, so a null or empty token or secret never gets
    // into a credential.
    PlayServicesPreconditions.checkNotEmpty(token);
    this.token = token;
    PlayServicesPreconditions.checkNotEmpty(secret);
    this.secret = secret;
  }

  /**
   * Creates a VerifyAssertionRequest with the credential data
   *
   * @param credential the credential to add
   * @param requestType the request type
   */
  public static VerifyAssertionRequest createVerifyAssertionRequest(
      TwitterAuthCredential credential, String requestType) {
    // A null credential is rejected here before any getter is dereferenced.
    PlayServicesPreconditions.checkNotNull(credential);

    // The arguments are positional: the token goes in the second slot, the provider third and the
    // secret fifth. Reordering them sends the values as the wrong request fields.
    return new VerifyAssertionRequest(
        null,
        credential.getToken(),
        credential.getProvider(),
        null,
        credential.getSecret(),
        null,
        requestType,
        null,
        null);
  }

  /**
   * {@inheritDoc}
   *
   * @return the provider id
   */
  @Override
  public String getProvider() {
    // This constant is also the provider value placed in the verify-assertion request.
    return "twitter.com";
  }

  /**
   * Get the federated id for this credential that is associated with the identity provider.
   *
   * @return the token id
   */
  public String getToken() {
    return this.token;
  }

  /**
   * Get the secret for this credential that is associated with the identity provider.
   *
   * @return the secret
   */
  public String getSecret() {
    return this.secret;
  }

  @Override
  public AuthCredential getCopy() {
    // Copying is not supported; always throws a NullPointerException.
    throw null;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field ids 1 (token) and 2 (secret) must match what the CREATOR reads when unparceling.
    int headerStart = ParcelWriter.beginHeader(dest);
    ParcelWriter.writeString(dest, 1, this.getToken());
    ParcelWriter.writeString(dest, 2, this.getSecret());
    ParcelWriter.finishHeader(dest, headerStart);
  }

  public static final Parcelable.Creator<TwitterAuthCredential> CREATOR =
      new TwitterAuthCredentialCreator(1);
}
