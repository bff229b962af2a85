/*
 * Holds no members; the private constructor prevents instances of this final class.
 */
package com.google.android.apps.userpanel.activities;

public final class UserpanelRegistrant {
  private UserpanelRegistrant() {}
}
