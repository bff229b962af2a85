package com.google.android.apps.userpanel.util;

import android.content.Context;

import java.util.Objects;

import unnamed.Absent;
import unnamed.Optional2;
import unnamed.Inject;

// Holds an optional user agent, which starts out absent.
public class UserAgentContainer {
  @Inject
  public UserAgentContainer(Context context) {
    // A new instance has no user agent until one is set; the field is public and mutable.
    userAgent = Absent.INSTANCE;
    this.context = Objects.requireNonNull(context);
  }

  public Optional2 userAgent;
  public final Context context;
}
