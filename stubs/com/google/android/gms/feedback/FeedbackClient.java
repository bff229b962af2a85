// Stand-in for Play services' FeedbackClient: startFeedback keeps the report it is handed (nothing is sent).
package com.google.android.gms.feedback;

import android.content.Context;

public class FeedbackClient {
  private final Context context;
  /** The last report handed to startFeedback, or null. */
  public Object report;

  public FeedbackClient(Context context) {
    this.context = context;
  }

  /**
   * Play services returns a Task and opens the feedback flow here; this stub only stores the
   * report.
   */
  public void startFeedback(Object report) {
    this.report = report;
  }
}
