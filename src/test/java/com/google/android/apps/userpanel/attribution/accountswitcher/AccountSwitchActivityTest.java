/*
 * Covers the account switcher from both ends. The main activity's drawer shows the switcher entry
 * once a panelist is set, the state is meterable and account switching is enabled; choosing the
 * entry starts the switcher for a result. The switcher lists the household and returns the chosen
 * panelist, and the main activity stores that panelist in the shared metering state once the
 * result is handed back. The list's last row adds an account by starting sign-in.
 */
package com.google.android.apps.userpanel.attribution.accountswitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.activities.FlutterMainActivity;
import com.google.android.apps.userpanel.fragments.SideNavDrawerFragment;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AccountDialog;
import unnamed.AccountIdentity;
import unnamed.MessageBuilder;
import unnamed.MobileFeature;

/** The household profile switcher, opened from the drawer: lists the panelists and returns the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class AccountSwitchActivityTest {
  /**
   * copyOnWrite runs before the fields are written to the builder's instance, so the shared
   * default instance is never the one modified.
   */
  private static AccountIdentity panelist(String id, String name) {
    MessageBuilder builder = AccountIdentity.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ((AccountIdentity) builder.instance).panelistId = id;
    ((AccountIdentity) builder.instance).displayName = name;
    return (AccountIdentity) builder.build();
  }

  @Test
  public void profileInTheDrawerListsTheHouseholdAndTheChosenOneBecomesThePanelist() {
    ActivityController<FlutterMainActivity> home = Robolectric.buildActivity(FlutterMainActivity.class).setup();
    FlutterMainActivity main = home.get();
    SideNavDrawerFragment drawer = (SideNavDrawerFragment)
        main.getSupportFragmentManager().findFragmentById(R.id.side_nav_drawer_fragment);
    drawer.meteringState.setPanelist("p1", "Ann");
    drawer.meteringState.markMeterable();
    drawer.mobileFeatureManager.setEnabledFeatures(Set.of(MobileFeature.ACCOUNT_SWITCHING));
    // The pause and resume let the drawer pick up the state set above before its menu is checked.
    home.pause().resume();
    Menu menu = ((NavigationView) drawer.getView()).getMenu();
    assertTrue(menu.findItem(R.id.deeplink_switcher).isVisible());
    menu.performIdentifierAction(R.id.deeplink_switcher, 0);
    ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(AccountSwitchActivity.class.getName(), started.intent.getComponent().getClassName());
    // Only the low 16 bits hold the caller's request code; a request started from a fragment
    // carries extra bits above them.
    assertEquals(1, started.requestCode & 0xffff);

    // The activity is only created here, so the household can be filled before start and resume
    // show the dialog.
    ActivityController<AccountSwitchActivity> controller =
        Robolectric.buildActivity(AccountSwitchActivity.class, started.intent).create();
    AccountSwitchActivity activity = controller.get();
    activity.fragment.householdManager.setPanelists(List.of(panelist("p1", "Ann"), panelist("p2", "Bob")));
    controller.start().resume();
    AccountDialog dialog = (AccountDialog) activity.fragment.getDialog();
    assertTrue(dialog.isShowing());
    ViewGroup list = dialog.accountList;
    List<String> rows = new ArrayList<>();
    TextView bob = null;
    // Walks every row, collecting the labels and keeping the second panelist's row for the click
    // below.
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView row = (TextView) list.getChildAt(i);
      rows.add(row.getText().toString());
      if (row.getText().toString().equals("Bob")) {
        bob = row;
      }
    }
    // The two panelists, then "add account".
    assertEquals(3, rows.size());
    // The list holds three rows: both panelists plus the add-account entry.
    assertTrue(rows.contains("Ann"));

    // Clicking a panelist finishes the switcher with that choice as its result.
    bob.performClick();

    assertTrue(activity.isFinishing());
    // Robolectric does not pass results between activities by itself, so the switcher's result
    // code and intent are delivered to the main activity here; the main activity then stores the
    // chosen panelist.
    shadowOf(main).receiveResult(
        started.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
    assertEquals("p2", drawer.meteringState.getPanelistId());
    assertEquals("Bob", drawer.meteringState.getPanelistDisplayName());
  }

  @Test
  public void addAccountOpensTheSignInFlow() {
    // The reprompt extra on the incoming intent must be carried over to the sign-in intent.
    AccountSwitchActivity activity = Robolectric.buildActivity(AccountSwitchActivity.class,
        new Intent().putExtra("extraRepromptNotification", true)).setup().get();
    ViewGroup list = ((AccountDialog) activity.fragment.getDialog()).accountList;
    // The last row is the add-account entry.
    list.getChildAt(list.getChildCount() - 1).performClick();

    Intent signIn = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.google.android.apps.userpanel.auth.SignInFlowActivity",
        signIn.getComponent().getClassName());
    assertTrue(signIn.getBooleanExtra("extraRepromptNotification", false));
    assertTrue(activity.isFinishing());
  }
}
