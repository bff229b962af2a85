/*
 * Routes the user to the privacy controls screen or the My Activity web page, or sends them to a
 * feature-deactivation screen when isDeactivated holds. A user counts as deactivated only when the
 * optional deactivation activity component is bound and the metering state manager reports
 * DEACTIVATED_PANELIST. openPrivacyControls and openMyActivity both check this first and return
 * right after redirecting. The redirect passes a screen title as a string resource id.
 */
package com.google.android.apps.userpanel.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.managers.MeteringStateManager;

import unnamed.Inject;
import unnamed.Optional2;

/** A class that ensures certain parts of the app are redirected when the user is deactivated. */
public class DeactivatedNavigationGate {
  /**
   * When this is absent, isDeactivated is false whatever the metering state. As a result, get() in
   * startActivityWithTitle is reached only when a component is present.
   */
  private final Optional2<ComponentName> featureDeactivationActivity;

  private final ComponentName privacyControlsActivity;
  private final ComponentName webViewActivity;

  private final MeteringStateManager meteringStateManager;
  private final SharedPreferences webViewUrlPrefs;

  @Inject
  public DeactivatedNavigationGate(
      @Annotations.AppLevelPrivacyControlsActivityComponent ComponentName privacyControlsActivity,
      @Annotations.AuthenticatedWebViewActivityComponent ComponentName webViewActivity,
      @Annotations.FeatureDeactivationActivityComponent
          Optional2<ComponentName> featureDeactivationActivity,
      MeteringStateManager meteringStateManager,
      @Annotations.WebViewUrlPrefs SharedPreferences webViewUrlPrefs) {
    this.privacyControlsActivity = privacyControlsActivity;
    this.webViewActivity = webViewActivity;
    this.featureDeactivationActivity = featureDeactivationActivity;
    this.meteringStateManager = meteringStateManager;
    this.webViewUrlPrefs = webViewUrlPrefs;
  }

  /** If the user is deactivated, redirect to the appropriate error page. */
  public final void openPrivacyControls(Context context) {
    if (isDeactivated()) {
      startActivityWithTitle(context, R.string.privacy_controls_title);
      return;
    }

    context.startActivity(new Intent().setComponent(privacyControlsActivity));
  }

  /** If the user is deactivated, redirect to the appropriate error page. */
  public final void openMyActivity(Context context) {
    if (isDeactivated()) {
      startActivityWithTitle(context, R.string.my_activity_service_name);
      return;
    }
    // A missing key reads as an empty string, and the next check turns that into an
    // IllegalStateException instead of opening the web view with an empty URI.
    String myActivityUrl = webViewUrlPrefs.getString("myActivityUrlKey", "");
    if (myActivityUrl.isEmpty()) {
      throw new IllegalStateException("URL is not set");
    }
    context.startActivity(
        new Intent().setComponent(webViewActivity).setData(Uri.parse(myActivityUrl)));
  }

  private final void startActivityWithTitle(Context context, int title) {
    // The title goes in as the int resource id, not resolved text, under the extra key
    // extraActivityTitle.
    context.startActivity(
        new Intent()
            .putExtra("extraActivityTitle", title)
            .setComponent(featureDeactivationActivity.get()));
  }

  public final boolean isDeactivated() {
    return featureDeactivationActivity.isPresent()
        && meteringStateManager.isInState(
            MeteringStateManager.MeteringState.DEACTIVATED_PANELIST);
  }
}
