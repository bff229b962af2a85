// Stand-in for Firebase Analytics: keeps the events logged in this process (nothing is sent).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;
  private final List<String> events = Collections.synchronizedList(new ArrayList<>());

  private FirebaseAnalytics() {}

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void logEvent(String name, Bundle params) {
    // The params are dropped and only the name is kept, unlike Firebase, which logs them with the
    // event.
    events.add(name);
  }

  /** The names logged so far, oldest first. */
  public List<String> getLoggedEvents() {
    return new ArrayList<>(events);
  }
}
