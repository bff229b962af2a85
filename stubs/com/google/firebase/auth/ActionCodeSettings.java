// Stand-in for Firebase Auth's ActionCodeSettings: how an emailed sign-in link is built.
package com.google.firebase.auth;

public final class ActionCodeSettings {
  private int requestType;

  public static ActionCodeSettings getInternalActionCodeSettings() {
    return new ActionCodeSettings();
  }

  public void setRequestType(int requestType) {
    this.requestType = requestType;
  }

  public int getRequestType() {
    return requestType;
  }
}
