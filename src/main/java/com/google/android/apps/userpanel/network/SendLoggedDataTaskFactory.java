/*
 * Builds a new task on each call with the given flags and panelist, and each task resolves its own
 * singletons from the context.
 */
package com.google.android.apps.userpanel.network;

import android.content.Context;

/** Creates SendLoggedDataTasks. */
public class SendLoggedDataTaskFactory {
  public SendLoggedDataTask create(
      Context context, boolean interactive, boolean pausing, String attributedPanelistId) {
    return new SendLoggedDataTask(context, interactive, pausing, attributedPanelistId);
  }
}
