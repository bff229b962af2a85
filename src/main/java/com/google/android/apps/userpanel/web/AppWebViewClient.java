/*
 * WebView client that keeps every navigation inside the view and reports page starts and load
 * errors to a lifecycle recorder, under the event type given at construction.
 */
package com.google.android.apps.userpanel.web;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;

/** Keeps the app's pages inside its web view and records their loads and errors. */
public class AppWebViewClient extends WebViewClient {
  private final LifecycleEventsRecorder recorder;
  private final LifecycleEventsRecorder.LifecycleEventType eventType;

  public AppWebViewClient(
      LifecycleEventsRecorder recorder, LifecycleEventsRecorder.LifecycleEventType eventType) {
    this.recorder = recorder;
    this.eventType = eventType;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    // Returning false lets the WebView load the URL itself instead of handing it to another app.
    return false;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    // Records the page's URL each time a load begins, including reloads and redirects to new
    // pages.
    recorder.recordMessage(eventType, "Page started " + url);
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    // Records the numeric WebView error code and the failing request's URL; this overload also
    // fires for failed sub-resources, not only for the main page.
    recorder.recordMessage(eventType, "Page error " + error.getErrorCode() + " for " + request.getUrl());
  }
}
