/*
 * Tests the frame around pages: the side drawer, the household member choice and the top bar. Each
 * test builds a real activity with Robolectric and finds its fragment through the fragment manager
 * or an activity field. It changes state through that fragment's own managers, then either runs
 * pause and resume or idles the main looper so the frame reads the new state. Results are read
 * from menu item visibility and from the activities, services and dialogs that Robolectric's
 * shadows recorded.
 */
package com.google.android.apps.userpanel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.activities.AppLevelPrivacyControlsActivity;
import com.google.android.apps.userpanel.activities.FlutterMainActivity;
import com.google.android.apps.userpanel.activities.MobileFirstPanelAboutActivity;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MobileFeature;
import unnamed.RequestMessage;

/** The frame around pages: the side drawer's items, the household switch and the top bar. */
@RunWith(RobolectricTestRunner.class)
public class NavigationFrameTest {

  @Test
  public void drawerShowsItemsByFlagsAndPrefsAndOpensThem() {
    // The controller is kept so that pause().resume() can be run after the flags and prefs change.
    ActivityController<FlutterMainActivity> controller =
        Robolectric.buildActivity(FlutterMainActivity.class).setup();
    FlutterMainActivity activity = controller.get();
    SideNavDrawerFragment drawer = (SideNavDrawerFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.side_nav_drawer_fragment);
    Menu menu = drawer.menu;
    // On a fresh start the app is not meterable, has no features enabled and has no stored URL, so
    // both items are hidden.
    assertFalse(menu.findItem(R.id.deeplink_debug).isVisible());
    assertFalse(menu.findItem(R.id.deeplink_my_activity).isVisible());

    // The debug and My Activity items are hidden before these three changes and visible after
    // them, once pause and resume have run.
    drawer.meteringState.markMeterable();
    drawer.mobileFeatureManager.setEnabledFeatures(
        Set.of(MobileFeature.DEBUG_PAGE, MobileFeature.APP_LEVEL_PRIVACY_CONTROLS));
    drawer.webViewUrlSharedPrefs.edit().putString("myActivityUrlKey", "https://panel.example/activity").commit();
    // Pause and resume make the drawer read the new state; the menu is only checked for changes
    // after this call.
    controller.pause().resume();
    assertTrue(menu.findItem(R.id.deeplink_debug).isVisible());
    assertTrue(menu.findItem(R.id.deeplink_my_activity).isVisible());

    // Runs the item's click handling as if it were tapped. Activities started this way are queued
    // on the shadow and taken off in order by getNextStartedActivity.
    menu.performIdentifierAction(R.id.deeplink_my_activity, 0);
    Intent web = shadowOf(activity).getNextStartedActivity();
    // My Activity opens the auth web view component, with the stored URL as the intent's data.
    assertEquals(drawer.authWebViewComponent, web.getComponent());
    assertEquals("https://panel.example/activity", web.getDataString());
    menu.performIdentifierAction(R.id.deeplink_debug, 0);
    assertEquals(drawer.debugActivityComponent, shadowOf(activity).getNextStartedActivity().getComponent());
    // With APP_LEVEL_PRIVACY_CONTROLS enabled, settings is visible and opens
    // AppLevelPrivacyControlsActivity.
    assertTrue(menu.findItem(R.id.deeplink_settings).isVisible());
    menu.performIdentifierAction(R.id.deeplink_settings, 0);
    assertEquals(AppLevelPrivacyControlsActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void sendFeedbackHandsTheDiagnosticReportToTheFeedbackClient() {
    ActivityController<FlutterMainActivity> controller =
        Robolectric.buildActivity(FlutterMainActivity.class).setup();
    SideNavDrawerFragment drawer = (SideNavDrawerFragment)
        controller.get().getSupportFragmentManager().findFragmentById(R.id.side_nav_drawer_fragment);
    // The system's sticky battery broadcast, which the report reads.
    RuntimeEnvironment.getApplication().sendStickyBroadcast(
        new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80));
    drawer.meteringState.markMeterable();
    // The submit_feedback item is visible after resume once the app is meterable and the
    // enableFeedback pref is true.
    drawer.meteringState.prefs.edit().putBoolean("enableFeedback", true).commit();
    controller.pause().resume();
    assertTrue(drawer.menu.findItem(R.id.submit_feedback).isVisible());

    drawer.menu.performIdentifierAction(R.id.submit_feedback, 0);

    // The report handed to the feedback client is the diagnostic RequestMessage, so it carries the
    // battery level 80 as minVersion.
    RequestMessage report = (RequestMessage) drawer.feedbackClient.report;
    assertEquals(80, report.metadata.minVersion);
    // The three channels the app's start creates.
    assertEquals(3, report.settings.defaults.size());
  }

  @Test
  public void chosenHouseholdMemberBecomesThePanelistAndIsPolled() {
    FlutterMainActivity activity = Robolectric.buildActivity(FlutterMainActivity.class).setup().get();
    SideNavDrawerFragment drawer = (SideNavDrawerFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.side_nav_drawer_fragment);
    // A panelist is set first so that the result below replaces an existing choice.
    drawer.meteringState.setPanelist("p-1001", "Alex");

    // A result with request code 1, RESULT_OK and these two extras is handled as the chosen
    // household member.
    drawer.onActivityResult(1, Activity.RESULT_OK, new Intent()
        .putExtra("extraAttributedPanelistId", "p-1002").putExtra("extraPanelistDisplayName", "Sam"));

    assertEquals("p-1002", drawer.meteringState.getPanelistId());
    assertEquals("Sam", drawer.meteringState.getPanelistDisplayName());
    // Started services are queued; other services are skipped until the long poll. When the queue
    // is empty getNextStartedService returns null, so a missing long poll ends in an exception.
    Intent poll;
    do {
      poll = shadowOf(activity.getApplication()).getNextStartedService();
    } while (!"actionLongPoll".equals(poll.getAction()));
    assertEquals("p-1002", poll.getStringExtra("extraAttributedPanelistId"));
  }

  @Test
  public void topBarDiscShowsTheSignedInAccountAndOpensTheAccountMenu() {
    // The account is added before the activity is built, so it already exists when the top bar
    // first looks for accounts.
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
        .addAccount(new Account("alex@example.com", "com.google"));
    TopAppBarFragment topBar =
        Robolectric.buildActivity(FlutterMainActivity.class).setup().get().topAppBarFragment;
    MenuItem item = topBar.toolbar.getMenu().findItem(R.id.account_switcher);
    // The account switcher is hidden until an account is set and the app is meterable.
    assertFalse(item.isVisible());

    topBar.meteringStateManager.setGoogleAccount("alex@example.com");
    topBar.meteringStateManager.markMeterable();
    // Idling runs what the two state changes posted to the main looper before visibility is
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(item.isVisible());
    item.getActionView().findViewById(R.id.account_avatar).performClick();
    // Tapping the avatar opens a dialog whose first list entry is the signed-in account's name.
    AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("alex@example.com", menu.getListView().getAdapter().getItem(0));
  }

  @Test
  public void nestedPageShowsTheBackBarWhoseArrowFinishes() {
    MobileFirstPanelAboutActivity activity =
        Robolectric.buildActivity(MobileFirstPanelAboutActivity.class).setup().get();
    TopAppBarFragment topBar = activity.topAppBarFragment;
    // On a nested page the secondary toolbar is shown and the bottom navigation is gone.
    assertEquals(View.VISIBLE, topBar.secondaryToolbar.getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.bottom_nav_container).getVisibility());

    // Clicking the secondary toolbar's navigation view finishes the activity.
    topBar.secondaryToolbar.getNavigationView().performClick();
    assertTrue(activity.isFinishing());
  }
}
