/*
 * Exercises the sign-in screen's email lookup against a local MobileMeteringService server,
 * started before each test and closed after it. Each submit builds a fresh activity, types an
 * email, clicks submit and pumps the main looper until the progress view hides. The activity then
 * either shows an error view or starts the matching sign-in activity for a result, and submit
 * returns that activity's intent.
 */
package com.google.android.apps.userpanel.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.userpanel.R;
import com.google.internal.userpanelmobile.v2.MobileMeteringService;
import com.google.internal.userpanelmobile.v2.MobileMeteringServiceServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The email lookup of the app's sign-in screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowActivityTest {
  private MobileMeteringServiceServer server;
  private SignInFlowActivity activity;

  @Before
  public void setUp() throws Exception {
    // The server answers from its default data file under the given host name.
    server = new MobileMeteringService(MobileMeteringService.DEFAULT_DATA_FILE)
        .start("userpanelmobile-pa.googleapis.com");
  }

  @After
  public void tearDown() throws Exception {
    server.close();
  }

  private Intent submit(String email) throws InterruptedException {
    activity = Robolectric.buildActivity(SignInFlowActivity.class).setup().get();
    ((EditText) activity.findViewById(R.id.sign_in_flow_email)).setText(email);
    activity.findViewById(R.id.sign_in_flow_submit_button).performClick();
    View progress = activity.findViewById(R.id.progress_container);
    // Waits up to 250 rounds of 20 ms, about five seconds. The loop ends at once if the progress
    // view never showed, as when an email is rejected before any lookup.
    for (int i = 0; i < 250 && progress.getVisibility() == View.VISIBLE; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    // A null return means no activity was started, which is what the error cases assert.
    return started == null ? null : started.intent;
  }

  @Test
  public void invalidUnknownEmailOrFailedLookupShowsItsMessage() throws Exception {
    // A malformed email is rejected without starting any activity.
    assertNull(submit("not-an-email"));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.invalid_email_view).getVisibility());

    assertNull(submit("kim@example.com"));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.unknown_email_view).getVisibility());

    // With the server closed, even an email that resolves when the server runs ends on the generic
    // failure view. The invalid-email view stays hidden because the email itself is well formed.
    server.close();
    assertNull(submit("alex@example.com"));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.unknown_flow_view).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.invalid_email_view).getVisibility());
  }

  @Test
  public void googleEmailGoesToGoogleSignInPasswordEmailToEmailSignIn() throws Exception {
    // This email leads to Google sign-in with the initAccount action and the email passed along as
    // an extra.
    Intent gaia = submit("alex@example.com");
    assertEquals("initAccount", gaia.getAction());
    assertEquals("alex@example.com", gaia.getStringExtra("email"));
    assertEquals("com.google.android.apps.userpanel.auth.gaia.Gaia1pAuthActivity",
        gaia.getComponent().getClassName());

    Intent email = submit("pat@example.com");
    assertEquals("com.google.android.apps.userpanel.auth.email.EmailAuthActivity",
        email.getComponent().getClassName());

    // -1 is Activity.RESULT_OK; the flow passes the email sign-in's success on as its own result.
    shadowOf(activity).receiveResult(email, -1, null);
    assertEquals(-1, shadowOf(activity).getResultCode());
  }
}
