package com.google.android.apps.userpanel.attribution.accountswitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AccountDialog;
import unnamed.AccountIdentity;
import unnamed.MessageBuilder;

/** The household profile switcher: lists the panelists and returns the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class AccountSwitchActivityTest {
  private static AccountIdentity panelist(String id, String name) {
    MessageBuilder builder = AccountIdentity.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ((AccountIdentity) builder.instance).panelistId = id;
    ((AccountIdentity) builder.instance).displayName = name;
    return (AccountIdentity) builder.build();
  }

  @Test
  public void listsTheHouseholdAndReturnsTheChosenPanelist() {
    ActivityController<AccountSwitchActivity> controller =
        Robolectric.buildActivity(AccountSwitchActivity.class).create();
    AccountSwitchActivity activity = controller.get();
    activity.fragment.householdManager.setPanelists(List.of(panelist("p1", "Ann"), panelist("p2", "Bob")));
    controller.start().resume();
    AccountDialog dialog = (AccountDialog) activity.fragment.getDialog();
    assertTrue(dialog.isShowing());
    ViewGroup list = dialog.accountList;
    List<String> rows = new ArrayList<>();
    TextView bob = null;
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView row = (TextView) list.getChildAt(i);
      rows.add(row.getText().toString());
      if (row.getText().toString().equals("Bob")) {
        bob = row;
      }
    }
    // The two panelists, then "add account".
    assertEquals(3, rows.size());
    assertTrue(rows.contains("Ann"));

    bob.performClick();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Intent result = shadowOf(activity).getResultIntent();
    assertEquals("p2", result.getStringExtra("extraAttributedPanelistId"));
    assertEquals("Bob", result.getStringExtra("extraPanelistDisplayName"));
  }

  @Test
  public void addAccountOpensTheSignInFlow() {
    AccountSwitchActivity activity = Robolectric.buildActivity(AccountSwitchActivity.class,
        new Intent().putExtra("extraRepromptNotification", true)).setup().get();
    ViewGroup list = ((AccountDialog) activity.fragment.getDialog()).accountList;
    list.getChildAt(list.getChildCount() - 1).performClick();

    Intent signIn = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.google.android.apps.userpanel.auth.SignInFlowActivity",
        signIn.getComponent().getClassName());
    assertTrue(signIn.getBooleanExtra("extraRepromptNotification", false));
    assertTrue(activity.isFinishing());
  }
}
