package com.google.android.apps.userpanel.util;

import static java.util.Objects.requireNonNull;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.SignedInUser;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.ComponentScope;
import unnamed.PlayServicesPreconditions;
import unnamed.SendSignInLinkCall;
import unnamed.SignInWithPasswordCall;
import unnamed.Task2;
import unnamed.TaskHelper;
import unnamed.TokenResult;

/** This wraps the FirebaseAuth object so various project can use it easily. */
@ComponentScope
public class FirebaseAuthWrapper {
  private final FirebaseAuth firebaseAuth;

  public FirebaseAuthWrapper(FirebaseAuth firebaseAuth) {
    this.firebaseAuth = requireNonNull(firebaseAuth);
  }

  /** Sends a link to the specified email that allows FirebaseAuth to sign in. */
  public final Task2 sendSignInEmailLink(String email) {
    // The address is checked before any sign-in request is created.
    PlayServicesPreconditions.checkNotEmpty(email);
    PlayServicesPreconditions.checkNotEmpty(email);
    ActionCodeSettings settings = ActionCodeSettings.getInternalActionCodeSettings();
    // Sets request type 1 on the link settings before the link is sent.
    settings.setRequestType(1);
    FirebaseAuth auth = firebaseAuth;
    return new SendSignInLinkCall(auth, email, settings).execute(auth, auth.f, auth.g);
  }

  /**
   * Signs in the user with the given email and password.
   */
  public final Task2 signInWithEmailAndPassword(String email, String password) {
    PlayServicesPreconditions.checkNotEmpty(email);
    PlayServicesPreconditions.checkNotEmpty(password);
    FirebaseAuth auth = firebaseAuth;
    String authField = auth.f;
    return new SignInWithPasswordCall(auth, email, false, null /* continueUrl */, password,
        authField).execute(auth, authField, auth.h);
  }

  /** Returns the user who is logged in for this session. */
  public final SignedInUser getCurrentUser() {
    // May be null when nobody is signed in.
    return firebaseAuth.e;
  }

  /** Logs out of Firebase. */
  public final void signOut() {
    firebaseAuth.d();
  }

  /** Returns the idToken for this user. */
  public final String getIdToken()
      throws InterruptedException, ExecutionException, TimeoutException {
    // Blocks the calling thread for up to 10 seconds and throws TimeoutException when that passes.
    // The false argument asks for the cached token rather than forcing a refresh, and a null
    // current user throws.
    return ((TokenResult) TaskHelper.await(firebaseAuth.e.getIdToken(false), 10L, TimeUnit.SECONDS))
            .token;
  }
}
