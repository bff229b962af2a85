/*
 * Supplies the web feature's Dagger bindings: a WebLoginHelper built from the application context,
 * the ComponentName of AuthenticatedWebViewActivity under its qualifier, and a SharedPreferences
 * store for web view URLs.
 */
package com.google.android.apps.userpanel.web;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;

import dagger.Provides;

import unnamed.ComponentScope;
import unnamed.WebLoginHelper;

@dagger.Module
public final class WebModule {

  /**
   * The single shared instance, since the private constructor blocks any other.
   */
  public static final WebModule INSTANCE = new WebModule();

  private static final String WEB_VIEW_URL_PREFS = "WebViewUrlPrefs";

  private WebModule() {
  }

  @Provides
  @ComponentScope
  public final WebLoginHelper provideWebLoginHelper(Context applicationContext) {
    return new WebLoginHelper(applicationContext);
  }

  @Provides
  @Annotations.AuthenticatedWebViewActivityComponent
  public final ComponentName provideAuthWebViewActivityComponent(Context context) {
    // The package comes from the given context, so the name points at the activity within this
    // app.
    return new ComponentName(context, AuthenticatedWebViewActivity.class);
  }

  @Provides
  @Annotations.WebViewUrlPrefs
  public final SharedPreferences provideWebViewUrlPrefs(
      SharedPreferencesFactory sharedPreferencesFactory,
      Context context) {
    // The store is opened by its fixed name through the factory, bound to the main app process.
    return sharedPreferencesFactory.getPreferences(WEB_VIEW_URL_PREFS, AppProcess.MAIN);
  }
}
