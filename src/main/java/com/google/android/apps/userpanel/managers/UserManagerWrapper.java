package com.google.android.apps.userpanel.managers;

import android.os.Build;
import android.os.UserManager;

import unnamed.Absent;
import unnamed.Optional2;

public class UserManagerWrapper {

  private final UserManager userManager;

  public UserManagerWrapper(UserManager userManager) {
    this.userManager = userManager;
  }

  /**
   * Retrieves the serial number from current user. Typically, this should be the current profile
   * id.
   *
   * <p>{@see android.os.UserManager#getSerialNumberForUser(UserHandle)}
   */
  public final Optional2 getSerialNumber() {
    if (userManager == null) {
      return Absent.INSTANCE;
    }
    // Present whenever a UserManager exists; the serial comes from the calling process's own user.
    return Optional2.of(userManager.getSerialNumberForUser(android.os.Process.myUserHandle()));
  }

  /**
   * Retrieves whether the current user is running and unlocked.
   *
   * <p>{@see android.os.UserManager#isUserUnlocked()}
   */
  public final Optional2 isUserUnlocked() {
    // isUserUnlocked exists only from API 24 (N), so older releases and a missing UserManager give
    // an absent result.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || userManager == null) {
      return Absent.INSTANCE;
    }
    return Optional2.of(userManager.isUserUnlocked());
  }
}
