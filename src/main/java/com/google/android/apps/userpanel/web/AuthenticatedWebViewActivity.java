/*
 * Builds a web view with JavaScript on, gives it to the base navigation frame as content, and
 * loads the intent's URL through the login helper so the page opens signed in; the back button
 * walks the page history first.
 */
package com.google.android.apps.userpanel.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.Inject;
import unnamed.WebLoginHelper;

/**
 * Shows the page named by the intent's data (my activity, account management, rewards, sign-up)
 * in a web view inside the navigation frame, signed in as the panelist.
 */
public class AuthenticatedWebViewActivity extends Hilt_AuthenticatedWebViewActivity {
  @Inject public WebLoginHelper webLoginHelper;

  private WebView webView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // BaseNavigationActivity.onCreate places getContentView(), so the web view exists first.
    webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    // A plain WebViewClient keeps link taps inside this view instead of opening a browser.
    webView.setWebViewClient(new WebViewClient());
    // Must follow the web view's creation, since the base onCreate reads getContentView; called
    // earlier it would place a null view.
    super.onCreate(savedInstanceState);
    // Without intent data nothing is loaded, and the view stays blank.
    if (getIntent().getData() != null) {
      webLoginHelper.loadUrl(webView, getIntent().getData().toString());
    }
  }

  @Override
  public void onBackPressed() {
    // Steps back through the page history; only when there is none does the activity's own back
    // handling run.
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected int getTitleResId() {
    return -1;
  }

  @Override
  protected NavigationType getNavigationType() {
    return NavigationType.NESTED_PAGE_VIEW;
  }

  @Override
  protected boolean shouldShowBackNavigation() {
    return true;
  }

  @Override
  protected View getContentView() {
    return webView;
  }
}
