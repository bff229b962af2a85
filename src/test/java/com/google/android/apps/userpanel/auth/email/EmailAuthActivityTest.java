/*
 * Runs email and password sign-in against the Firebase Auth instance with one registered account.
 * signIn opens the activity for that email, enters a password, clicks sign in and pumps the main
 * looper until the progress bar hides. The tests then read the result code, the account and state
 * stored by the metering state manager, and the error and help views.
 */
package com.google.android.apps.userpanel.auth.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.managers.MeteringStateManager.MeteringState;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Email and password sign-in through the Firebase Auth stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EmailAuthActivityTest {

  private EmailAuthActivity signIn(String password) throws InterruptedException {
    // The account is registered on every call, so both tests sign in against the same known
    // password.
    FirebaseAuth.getInstance().addAccount("pat@example.com", "secret");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailAuthActivity.class)
        .putExtra("email", "pat@example.com");
    EmailAuthActivity activity = Robolectric.buildActivity(EmailAuthActivity.class, intent).setup().get();
    ((EditText) activity.findViewById(R.id.email_auth_passwordField)).setText(password);
    activity.findViewById(R.id.sign_in_button).performClick();
    // The sign-in runs on a background thread and reports back on the main thread.
    for (int i = 0; i < 100 && activity.findViewById(R.id.progress_bar).getVisibility() == View.VISIBLE; i++) {
      // Waits at most 100 rounds of 20 ms; the main looper has to be idled for the background
      // result to reach the views.
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return activity;
  }

  @Test
  public void rightPasswordStoresTheAccountAndReturnsOk() throws Exception {
    EmailAuthActivity activity = signIn("secret");

    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertTrue(activity.isFinishing());
    // On success the account and the JUST_LOGGED_IN state are both stored in the metering state
    // manager.
    assertEquals("pat@example.com", activity.meteringStateManager.getAccount());
    assertEquals(MeteringState.JUST_LOGGED_IN, activity.meteringStateManager.getMeteringState());
  }

  @Test
  public void wrongPasswordShowsTheErrorAndForgotPasswordTheHelp() throws Exception {
    EmailAuthActivity activity = signIn("guess");

    assertEquals(View.VISIBLE, activity.findViewById(R.id.email_auth_loginError).getVisibility());
    // A wrong password leaves the activity open and the state at ERROR.
    assertTrue(!activity.isFinishing());
    assertEquals(MeteringState.ERROR, activity.meteringStateManager.getMeteringState());

    // Forgot password hides the login error and shows the help text in its place.
    activity.findViewById(R.id.forgot_password_button).performClick();
    assertEquals(View.GONE, activity.findViewById(R.id.email_auth_loginError).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.auth_help_text).getVisibility());
  }
}
