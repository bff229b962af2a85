// Stand-in for OneGoogle's disc pulse presenter: holds the pulse drawable and whether the pulse is on.
package com.google.android.libraries.onegoogle.common;

import android.content.Context;
import unnamed.LifecycleOwner;
import unnamed.PulseSettings;

public final class AccountPresenter {
  public final PulseHolder pulseHolder = new PulseHolder();
  public boolean pulseEnabled;

  public AccountPresenter(Context context, LifecycleOwner lifecycleOwner, PulseSettings settings) {
  }

  /** Holds the pulse drawable. */
  public static final class PulseHolder {
    public final Object drawable = new CirclePulseDrawable();
  }
}
