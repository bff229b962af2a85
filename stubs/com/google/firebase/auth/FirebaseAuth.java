// Stand-in for Firebase Auth: signs in against the email/password accounts it keeps, holds the current user,
// and records the sign-in links it was asked to send.
package com.google.firebase.auth;

import com.google.firebase.auth.internal.SignedInUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/*
 * The app reaches members by Firebase's short names: e is the current user, f the tenant id,
 * g and h the settings the link and password calls carry, d() signs out.
 */
public final class FirebaseAuth {
  private static FirebaseAuth instance;

  private final Map<String, String> passwords = new HashMap<>();
  private final List<String> sentLinks = new ArrayList<>();
  /** The current user; null when nobody is signed in. */
  public volatile SignedInUser e;
  /** The tenant id (none). */
  public String f;
  public Object g;
  public Object h;

  private FirebaseAuth() {}

  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) {
      instance = new FirebaseAuth();
    }
    return instance;
  }

  /** Adds or replaces an account that password sign-in accepts. */
  public synchronized void addAccount(String email, String password) {
    passwords.put(email, password);
  }

  public synchronized boolean hasAccount(String email) {
    return passwords.containsKey(email);
  }

  /** The user on success; null when the email is unknown or the password wrong. */
  public synchronized SignedInUser checkPassword(String email, String password) {
    String stored = passwords.get(email);
    if (stored == null || !stored.equals(password)) {
      return null;
    }
    // The id token is a plain string, not a signed JWT such as Firebase issues.
    e = new SignedInUser(email, "firebase-id-token:" + email + ":" + UUID.randomUUID());
    return e;
  }

  public synchronized void recordSignInLink(String email) {
    sentLinks.add(email);
  }

  public synchronized List<String> getSentSignInLinks() {
    return new ArrayList<>(sentLinks);
  }

  public SignedInUser getCurrentUser() {
    return e;
  }

  /** Signs out. */
  public void d() {
    // Only the field is cleared: no auth state listener is told and no stored user is removed,
    // unlike Firebase's signOut.
    e = null;
  }

  public void signOut() {
    d();
  }
}
