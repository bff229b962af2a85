// Stand-in for Play services' FeedbackClient: the client a feedback report would be sent through (nothing here sends one).
package com.google.android.gms.feedback;

import android.content.Context;

public class FeedbackClient {
  private final Context context;

  public FeedbackClient(Context context) {
    this.context = context;
  }
}
