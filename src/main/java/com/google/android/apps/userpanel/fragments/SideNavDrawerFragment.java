/*
 * Builds the navigation drawer's menu, sends each item tap to an activity, web view, service or
 * feedback flow, and keeps item visibility in step with metering state, feature flags and stored
 * URLs. onCreateView inflates the drawer, installs the tap handler, caches the menu and registers
 * this fragment as a listener on both the metering preferences and the web-view URL preferences;
 * onDestroyView removes both. updateMenuItems recomputes the visibility of the items it knows
 * about, on each resume and on any change to either preference set. Choosing the account-switch
 * item starts a child activity for a result, and onActivityResult then switches the current
 * panelist and asks the metering service to poll.
 */
package com.google.android.apps.userpanel.fragments;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.feedback.PanelsFeedbackOptions;
import com.google.android.apps.userpanel.managers.HouseholdManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.services.MeteringServiceHelper;
import com.google.android.apps.userpanel.util.DeactivatedNavigationGate;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;
import com.google.android.apps.userpanel.util.GoogleSigninUrlWrapper;
import com.google.android.apps.userpanel.util.HouseholdIconMatcher;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.android.gms.feedback.FeedbackClient;
import com.google.android.material.navigation.NavigationView;

import unnamed.Inject;
import unnamed.MobileFeature;
import unnamed.Optional2;

/**
 * The fragment to show nav drawer menu options.
 */
public class SideNavDrawerFragment extends Hilt_SideNavDrawerFragment
      implements SharedPreferences.OnSharedPreferenceChangeListener {

  @Inject public MeteringStateManager meteringState;
  @Inject public DeactivatedNavigationGate deactivatedNavigationGate;
  @Annotations.AboutActivityComponent @Inject public ComponentName aboutActivityComponent;
  @Annotations.DebugActivityComponent @Inject public ComponentName debugActivityComponent;
  @Annotations.AccountSwitchActivityComponent @Inject public ComponentName accountSwitchActivityComponent;
  @Annotations.AuthenticatedWebViewActivityComponent @Inject public ComponentName
      authWebViewComponent;
  /**
   * When this component is absent, the help item is still shown, but tapping it launches nothing.
   */
  @Annotations.HelpActivityComponent @Inject
      public Optional2<ComponentName> helpActivityComponent;
  @Inject public MobileFeatureManager mobileFeatureManager;
  @Inject public GoogleSigninUrlWrapper googleSigninUrlWrapper;
  @Inject public HouseholdManager householdManager;
  @Inject public FeedbackClient feedbackClient;
  @Inject public PanelsFeedbackOptions panelsFeedbackOptions;
  @Inject public GoogleAccountWrapper googleAccountWrapper;
  @Inject public LogHelper logHelper;
  @Annotations.WebViewUrlPrefs @Inject public SharedPreferences webViewUrlSharedPrefs;

  /**
   * These references are set in onCreateView. The menu is non-null whenever updateMenuItems runs,
   * because onResume and the listener registrations both come after view creation.
   */
  NavigationView navigationView;
  Menu menu;
  TextView accountNameView;
  ImageView accountAvatarView;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View v = inflater.inflate(R.layout.side_nav_drawer, container, false);
    NavigationView navigationView = (NavigationView) v.findViewById(R.id.nav_view);
    this.navigationView = navigationView;
    navigationView.setNavigationItemSelectedListener(
        item -> {
          int itemId = item.getItemId();
          if (itemId == R.id.deeplink_admin_control) {
            startActivity(
                new Intent()
                    .setComponent(authWebViewComponent)
                    .setData(Uri.parse(getAccountManagementUrl())));
          } else if (itemId == R.id.deeplink_my_activity) {
            // Reads the same key that updateMenuItems checks, and the item is only shown while
            // this value is non-empty.
            String myActivityUrl = webViewUrlSharedPrefs.getString("myActivityUrlKey", "");
            startActivity(
                new Intent()
                    .setComponent(authWebViewComponent)
                    .setData(Uri.parse(myActivityUrl)));
          } else if (itemId == R.id.deeplink_help) {
            if (helpActivityComponent.isPresent()) {
              Intent intent = new Intent().setComponent(helpActivityComponent.get());
              startActivity(intent);
            }
          } else if (itemId == R.id.learn_more) {
            startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(meteringState.getPanelFaqUrl())));
          } else if (itemId == R.id.deeplink_debug) {
            startActivity(new Intent().setComponent(debugActivityComponent));
          } else if (itemId == R.id.deeplink_switcher) {
            // Request code 1 is matched in onActivityResult, which applies the chosen panelist.
            startActivityForResult(new Intent().setComponent(accountSwitchActivityComponent), 1);
          } else if (itemId == R.id.deeplink_settings) {
            deactivatedNavigationGate.openPrivacyControls(getContext());
          } else if (itemId == R.id.submit_feedback) {
            feedbackClient.startFeedback(panelsFeedbackOptions.buildReport());
          }
          return true;
        });

    menu = navigationView.getMenu();

    // Both listeners land in onSharedPreferenceChanged, which ignores the key and recomputes every
    // item. They are removed in onDestroyView so that a destroyed view's menu is not updated.
    meteringState.registerPreferenceListener(this);
    webViewUrlSharedPrefs.registerOnSharedPreferenceChangeListener(this);
    return v;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    meteringState.unregisterPreferenceListener(this);
    webViewUrlSharedPrefs.unregisterOnSharedPreferenceChangeListener(this);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Visibility is recomputed on every resume as well as on preference changes, so the items
    // match current state when the fragment returns to the foreground.
    updateMenuItems();
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    updateMenuItems();
  }

  private final void updateMenuItems() {
    // The switcher item's action view holds the panelist name and avatar. These are filled in only
    // while the item is visible, that is, when account switching is enabled and metering is active
    // or paused.
    MenuItem accountItem = menu.findItem(R.id.deeplink_switcher);
    accountItem.setVisible(
        mobileFeatureManager.isFeatureEnabled(MobileFeature.ACCOUNT_SWITCHING)
            && meteringState.isMeterableOrPaused());
    if (accountItem.isVisible()) {
      accountNameView =
          (TextView) accountItem.getActionView().findViewById(R.id.panelist_display_name_top_bar);
      accountNameView.setText(meteringState.getPanelistDisplayName());
      accountAvatarView =
          (ImageView) accountItem.getActionView().findViewById(R.id.panelist_avatar_top_bar);
      // The avatar icon is chosen by the panelist's number within the household, which is looked
      // up from the current panelist id.
      int panelistNumber =
          householdManager.getPanelistNumber(meteringState.getPanelistId());
      accountAvatarView.setImageResource(HouseholdIconMatcher.getHouseholdIcon(panelistNumber));
    }

    // My Activity needs a stored URL plus either active or paused metering, or a deactivated
    // state. For example, with a URL stored but metering stopped and the user not deactivated, the
    // item is hidden.
    menu.findItem(R.id.deeplink_my_activity)
        .setVisible(
            !webViewUrlSharedPrefs.getString("myActivityUrlKey", "").isEmpty()
                && (meteringState.isMeterableOrPaused() || deactivatedNavigationGate.isDeactivated()));
    menu.findItem(R.id.deeplink_settings)
        .setVisible(
            mobileFeatureManager.isFeatureEnabled(MobileFeature.APP_LEVEL_PRIVACY_CONTROLS)
                && (meteringState.isMeterableOrPaused() || deactivatedNavigationGate.isDeactivated()));

    // Account management shows only when its URL preference is non-empty and the user is logged in
    // or deactivated. The click handler reads the same URL through getAccountManagementUrl.
    MenuItem manageAccountsItem = menu.findItem(R.id.deeplink_admin_control);
    manageAccountsItem.setVisible(
        !getAccountManagementUrl().isEmpty()
            && meteringState.isLoggedInOrDeactivated());

    MenuItem helpItem = menu.findItem(R.id.deeplink_help);
    helpItem.setVisible(true);

    MenuItem learnMoreItem = menu.findItem(R.id.learn_more);
    // The FAQ link counts as valid unless it is null, empty, or Uri.parse throws a
    // RuntimeException. The learn-more item follows that flag, and the click handler parses the
    // same URL.
    boolean isFaqUrlValid = true;
    if (meteringState.getPanelFaqUrl() == null || meteringState.getPanelFaqUrl().isEmpty()) {
      isFaqUrlValid = false;
    } else {
      try {
        Uri.parse(meteringState.getPanelFaqUrl());
      } catch (RuntimeException e) {
        isFaqUrlValid = false;
      }
    }
    learnMoreItem.setVisible(isFaqUrlValid);

    MenuItem feedbackItem = menu.findItem(R.id.submit_feedback);
    // Feedback needs the enableFeedback flag in the metering preferences (false when unset) and a
    // logged-in or deactivated user.
    feedbackItem.setVisible(
        meteringState.prefs.getBoolean("enableFeedback", false) && meteringState.isLoggedInOrDeactivated());
    MenuItem debugItem = menu.findItem(R.id.deeplink_debug);
    debugItem.setVisible(mobileFeatureManager.isFeatureEnabled(MobileFeature.DEBUG_PAGE));
  }

  /**
   * Returns an empty string when the key is unset, which updateMenuItems treats as having no
   * account-management URL.
   */
  public final String getAccountManagementUrl() {
    return webViewUrlSharedPrefs.getString("mobileFirstPanelAccountManagementUrlKey", "");
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Acts only on an OK result for request code 1, the account switcher. Any other result,
    // including a cancel, is ignored.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      String attributedPanelistId = data.getStringExtra("extraAttributedPanelistId");
      String panelistDisplayName = data.getStringExtra("extraPanelistDisplayName");
      // Nothing happens when the chosen panelist is already current. Otherwise the service first
      // gets a long-poll intent naming the new panelist. Local state then switches to that
      // panelist and display name, and a second, interactive long poll is sent after the switch.
      if (!meteringState.getPanelistId().equals(attributedPanelistId)) {
        getContext()
            .startService(
                MeteringServiceHelper.createIntent(getContext(), "actionLongPoll")
                    .putExtra("extraAttributedPanelistId", attributedPanelistId));
        meteringState.setPanelist(attributedPanelistId, panelistDisplayName);
        getContext()
            .startService(
                MeteringServiceHelper.createIntent(getContext(), "actionLongPoll")
                    .putExtra("extraIsInteractive", true));
      }
    }
  }
}
