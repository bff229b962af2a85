/*
 * Tests Google-account sign-in with the device's account manager under Robolectric. Each test
 * installs a Play services package and one device account, then opens the activity with the
 * initAccount action and an email. A stored auth token lets the flow finish with RESULT_OK and
 * record the account. Without a token a consent screen is started, an email with no device account
 * starts the account chooser, and a missing Play services package shows an error dialog instead.
 */
package com.google.android.apps.userpanel.auth.gaia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.apps.userpanel.managers.MeteringStateManager.MeteringState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Google-account sign-in with an account on the device: token, consent, account chooser. */
@RunWith(RobolectricTestRunner.class)
public class Gaia1pAuthActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Account account = new Account("alex@example.com", "com.google");

  @Before
  public void setUp() {
    // This package entry makes Play services appear installed; deleting it later forces the
    // no-Play-services path.
    PackageInfo gms = new PackageInfo();
    gms.packageName = "com.google.android.gms";
    gms.setLongVersionCode(11925000);
    shadowOf(app.getPackageManager()).installPackage(gms);
    // This is the only device account, so any other email has no match.
    shadowOf(AccountManager.get(app)).addAccount(account);
  }

  /**
   * Returns the controller without running lifecycle steps, so tests can change state between
   * create and resume.
   */
  private ActivityController<Gaia1pAuthActivity> open(String email) {
    return Robolectric.buildActivity(Gaia1pAuthActivity.class,
        new Intent(app, Gaia1pAuthActivity.class).setAction("initAccount").putExtra("email", email));
  }

  /**
   * Polls up to 250 times at 20 ms, about five seconds, running main looper tasks. It returns
   * quietly on timeout and leaves the failure to the asserts that follow.
   */
  private static void waitForFinish(Activity activity) throws InterruptedException {
    for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void intentWithoutActionLeavesTheActivityOpen() {
    // Without the initAccount action the flow does not run and the activity stays open.
    Gaia1pAuthActivity activity = Robolectric.buildActivity(Gaia1pAuthActivity.class,
        new Intent(app, Gaia1pAuthActivity.class)).setup().get();
    assertFalse(activity.isFinishing());
  }

  @Test
  public void tokenSignsInTheAccountAndPollsForTheFormerPanelist() throws Exception {
    ActivityController<Gaia1pAuthActivity> controller = open("alex@example.com").create();
    Gaia1pAuthActivity activity = controller.get();
    // A different earlier account and panelist are stored first, so the long poll can be checked
    // to carry the former panelist id.
    activity.meteringState.setGoogleAccount("sam@example.com");
    activity.meteringState.setPanelist("p-1002", "Sam");
    // The token is stored under the credential's own scope, so the token request succeeds without
    // asking for consent.
    AccountManager.get(app).setAuthToken(account, activity.credentials.credential.getScope(), "t");
    controller.start().resume();
    waitForFinish(activity);

    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals("alex@example.com", activity.meteringState.getAccount());
    assertEquals(MeteringState.JUST_LOGGED_IN, activity.meteringState.getState());
    // A finished sign-in starts a long-poll service with the earlier panelist id as an extra.
    Intent poll = shadowOf(app).getNextStartedService();
    assertEquals("actionLongPoll", poll.getAction());
    assertEquals("p-1002", poll.getStringExtra("extraAttributedPanelistId"));
  }

  @Test
  public void missingConsentOpensConsentUnknownAccountTheChooserNoPlayServicesTheDialog() throws Exception {
    ActivityController<Gaia1pAuthActivity> controller = open("alex@example.com").setup();
    Gaia1pAuthActivity activity = controller.get();
    ShadowActivity.IntentForResult consent = null;
    // No token is stored yet, so the consent request is started asynchronously; the loop polls
    // until it appears.
    for (int i = 0; i < 250 && consent == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
      consent = shadowOf(activity).getNextStartedActivityForResult();
    }
    assertEquals(1003, consent.requestCode);
    // The token is stored before the consent result is delivered, so the retried token request
    // succeeds; pause and resume then let the activity continue the flow.
    AccountManager.get(app).setAuthToken(account, activity.credentials.credential.getScope(), "t");
    shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null);
    controller.pause().resume();
    waitForFinish(activity);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

    // An email with no matching device account starts the chooser for a result, and the activity
    // waits for it.
    Activity chooser = open("kim@example.com").setup().get();
    assertEquals(1002, shadowOf(chooser).getNextStartedActivityForResult().requestCode);
    assertTrue(!chooser.isFinishing());

    // Without Play services the error dialog shows and the flow waits.
    shadowOf(app.getPackageManager()).deletePackage("com.google.android.gms");
    // With the Play services package removed, the same email now stops at the error dialog.
    Activity noPlay = open("alex@example.com").setup().get();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertTrue(!noPlay.isFinishing());
  }
}
