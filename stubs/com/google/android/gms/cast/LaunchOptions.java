// Stand-in for Cast's LaunchOptions: how a receiver app is launched; holds the flag it is given.
package com.google.android.gms.cast;

public class LaunchOptions {
  private boolean androidReceiverCompatible;

  public void setAndroidReceiverCompatible(boolean androidReceiverCompatible) {
    this.androidReceiverCompatible = androidReceiverCompatible;
  }
}
