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
import com.google.android.apps.userpanel.TestComponentApp;
import com.google.android.apps.userpanel.managers.MeteringStateManager.MeteringState;
import com.google.android.apps.userpanel.util.FirebaseAnalyticsWrapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestComponentApp.class)
public class EmailAuthActivityTest {
  private TestComponentApp app;

  @Before
  public void setUp() {
    app = (TestComponentApp) RuntimeEnvironment.getApplication();
    app.bind(FirebaseAnalyticsWrapper.class, new FirebaseAnalyticsWrapper("prod", FirebaseAnalytics.getInstance(app)));
    FirebaseAuth.getInstance().addAccount("pat@example.com", "secret");
  }

  private EmailAuthActivity signIn(String password) throws InterruptedException {
    Intent intent = new Intent(app, EmailAuthActivity.class).putExtra("email", "pat@example.com");
    EmailAuthActivity activity = Robolectric.buildActivity(EmailAuthActivity.class, intent).setup().get();
    ((EditText) activity.findViewById(R.id.email_auth_passwordField)).setText(password);
    activity.findViewById(R.id.sign_in_button).performClick();
    // The sign-in runs on a background thread and reports back on the main thread.
    for (int i = 0; i < 100 && activity.findViewById(R.id.progress_bar).getVisibility() == View.VISIBLE; i++) {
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
    assertEquals("pat@example.com", app.meteringStateManager.getAccount());
    assertEquals(MeteringState.JUST_LOGGED_IN, app.meteringStateManager.getMeteringState());
  }

  @Test
  public void wrongPasswordShowsTheErrorAndMarksTheError() throws Exception {
    EmailAuthActivity activity = signIn("guess");

    assertEquals(View.VISIBLE, activity.findViewById(R.id.email_auth_loginError).getVisibility());
    assertTrue(!activity.isFinishing());
    assertEquals(MeteringState.ERROR, app.meteringStateManager.getMeteringState());
  }
}
