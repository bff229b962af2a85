/*
 * Collects the password for an email address passed in the launching intent, then signs the user
 * in through FirebaseAuthWrapper on an AsyncTask. onCreate reads the email, wires the
 * forgot-password link, the sign-in button and the keyboard action, all of which end in signIn.
 * signIn checks that the password is non-empty, then starts AuthenticateEmailPasswordUser. That
 * task shows a progress overlay, signs out, starts sign-in and queues a completion listener tied
 * to the activity's stop lifecycle. On success the listener stores the email in
 * MeteringStateManager, sets RESULT_OK and finishes; on failure it shows the login error.
 */
package com.google.android.apps.userpanel.auth.email;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder.LifecycleEventType;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.util.FirebaseAnalyticsWrapper;
import com.google.android.apps.userpanel.util.FirebaseAnalyticsWrapper.FirebaseAnalyticsEvent;
import com.google.android.apps.userpanel.util.FirebaseAuthWrapper;

import java.lang.ref.WeakReference;

import unnamed.CompleteListener;
import unnamed.ExpectedAuthException;
import unnamed.Inject;
import unnamed.LifecycleCallbackHost;
import unnamed.QueuedCompleteListener;
import unnamed.ResultTask;
import unnamed.ResultTaskImpl;
import unnamed.TaskCallbackExecutors;
import unnamed.TaskOnStopCallback;

/** Activity to authenticate user by his/her email and password. */
public class EmailAuthActivity extends Hilt_EmailAuthActivity {

    /**
     * Public so the nested task can reach it through activity.firebaseAnalytics; the Hilt base
     * class fills the injected fields from its context-available listener.
     */
    @Inject
    public FirebaseAnalyticsWrapper firebaseAnalytics;
    @Inject
    public MeteringStateManager meteringStateManager;
    @Inject
    public FirebaseAuthWrapper firebaseAuthWrapper;

    private TextView forgotPasswordLink;
    /**
     * Assigned in onCreate and hidden by the forgot-password click; the sign-in task looks the
     * same view up again by id instead of reading this field.
     */
    public TextView loginError;
    public TextView emptyPasswordError;
    private EditText passwordField;
    /**
     * Taken from the "email" intent extra and shared by the instruction label, the forgot-password
     * link and signIn.
     */
    public String email;

    /**
     * Expects execute arguments in the order email, password. The constructor reads and changes
     * views, so it must run on the UI thread. doInBackground only starts sign-in and registers a
     * listener, so the outcome is handled in that listener rather than in onPostExecute.
     */
    static class AuthenticateEmailPasswordUser extends AsyncTask<String, Void, Void> {

        public final EmailAuthActivity activity;
        public final LifecycleEventsRecorder lifecycleEventsRecorder;
        public final MeteringStateManager meteringStateManager;
        public final ProgressBar progressBar;
        public final View progressView;
        private final FirebaseAuthWrapper authWrapper;

        public AuthenticateEmailPasswordUser(
                LifecycleEventsRecorder lifecycleEventsRecorder,
                EmailAuthActivity activity,
                FirebaseAuthWrapper authWrapper,
                MeteringStateManager meteringStateManager) {
            this.activity = activity;
            this.authWrapper = authWrapper;
            // Both progress views are looked up once: onPreExecute shows them and the completion
            // listener hides them.
            this.progressBar = activity.findViewById(R.id.progress_bar);
            this.progressView = activity.findViewById(R.id.progress_bar_cover);
            this.lifecycleEventsRecorder = lifecycleEventsRecorder;
            this.meteringStateManager = meteringStateManager;
            // Hides help text that the forgot-password flow may have shown, so it does not stay up
            // during a new attempt.
            activity.findViewById(R.id.auth_help_text).setVisibility(View.GONE);
        }

        @Override
        protected final void onPreExecute() {
            progressView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected final Void doInBackground(final String... credentials) {
            // Signing out first means a failed attempt leaves no user signed in.
            authWrapper.signOut();
            // Index 0 is the email and index 1 the password, matching signIn's execute call; fewer
            // than two arguments throws ArrayIndexOutOfBoundsException.
            String email = credentials[0];
            String password = credentials[1];
            ResultTask signInTask = authWrapper.signInWithEmailAndPassword(email, password);
            CompleteListener listener =
                    new CompleteListener() {
                        @Override
                        public void onComplete(ResultTask task) {
                            // The overlay is hidden on both success and failure, before either
                            // branch runs.
                            progressView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);

                            if (task.isSuccessful()) {
                                String signInEmail = credentials[0];
                                lifecycleEventsRecorder.recordEvent(LifecycleEventType.FIREBASE_PASSWORD_SIGN_IN_SUCCEEDED);
                                activity.firebaseAnalytics.logEvent(
                                        FirebaseAnalyticsEvent.AUTH_EMAIL_SUCCESS);

                                // Defaults to false when the launching intent lacks the extra.
                                boolean isReprompt =
                                        activity
                                                .getIntent()
                                                .getBooleanExtra("extraRepromptNotification", false);
                                if (!meteringStateManager.getAccountEmail()
                                        .equals(signInEmail)) {
                                    if (isReprompt) {
                                        lifecycleEventsRecorder.recordEvent(
                                                LifecycleEventType.ACCOUNT_REPROMPT_SWITCH);
                                    }
                                }
                                // The stored email is overwritten after every successful sign-in,
                                // whether or not it changed.
                                meteringStateManager.setAccountEmail(signInEmail);
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            } else {
                                Exception exception = task.getException();

                                // ExpectedAuthException failures skip the analytics event, but
                                // every failure still records FIREBASE_PASSWORD_SIGN_IN_FAILED and
                                // calls onSignInFailed below.
                                if (!(exception instanceof ExpectedAuthException)) {
                                    activity.firebaseAnalytics.logEventWithException(
                                            FirebaseAnalyticsEvent.AUTH_EMAIL_FAIL, exception);
                                }

                                TextView loginError =
                                        activity.findViewById(R.id.email_auth_loginError);
                                lifecycleEventsRecorder.recordEvent(LifecycleEventType.FIREBASE_PASSWORD_SIGN_IN_FAILED);
                                meteringStateManager.onSignInFailed();
                                loginError.setVisibility(View.VISIBLE);
                            }
                        }
                    };
            // The listener runs on TaskCallbackExecutors.defaultExecutor. The cast below requires
            // signInWithEmailAndPassword to return a ResultTaskImpl; otherwise it throws
            // ClassCastException.
            QueuedCompleteListener queuedListener =
                    new QueuedCompleteListener(TaskCallbackExecutors.defaultExecutor, listener, 0);
            ResultTaskImpl taskImpl = (ResultTaskImpl) signInTask;
            taskImpl.listenerQueue.enqueue(queuedListener);
            // Tie the listener to the activity so it is dropped when the activity stops.
            LifecycleCallbackHost host = TaskOnStopCallback.getLifecycleHost(activity);
            TaskOnStopCallback onStopCallback;
            // Locking the host makes the lookup-or-create of the callback registered as
            // "TaskOnStopCallback" a single step, so concurrent tasks on one activity share one
            // callback.
            synchronized (host) {
                onStopCallback =
                        (TaskOnStopCallback) host.getCallback("TaskOnStopCallback", TaskOnStopCallback.class);
                if (onStopCallback == null) {
                    onStopCallback = new TaskOnStopCallback(host);
                }
            }
            synchronized (onStopCallback.listeners) {
                // Only a weak reference is held, so the stop callback does not keep the queued
                // listener reachable by itself.
                onStopCallback.listeners.add(new WeakReference(queuedListener));
            }
            taskImpl.dispatchIfComplete();
            // There is no result here; the outcome is reported only through the completion
            // listener.
            return null;
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_email);

        // getExtras() must not be null. A missing "email" key yields null, and that null then
        // reaches the label text and the sign-in call.
        email = getIntent().getExtras().getString("email");
        TextView instructionText = (TextView) findViewById(R.id.email_field_label);
        instructionText.setText(instructionText.getText() + " " + email);

        forgotPasswordLink = (TextView) findViewById(R.id.forgot_password_button);
        forgotPasswordLink.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.AUTH_EMAIL_FORGOT_PASSWORD);
                        // Only a failed send is observed. The help text below appears at once,
                        // without waiting for the send to finish.
                        firebaseAuthWrapper.sendSignInEmailLink(email)
                                .addFailureListener(e -> lifecycleEventsRecorder.recordEvent(LifecycleEventType.FIREBASE_PASSWORD_RESET_EMAIL_FAILED));
                        // loginError and emptyPasswordError are assigned later in onCreate, before
                        // any click can arrive.
                        loginError.setVisibility(View.GONE);
                        emptyPasswordError.setVisibility(View.GONE);
                        findViewById(R.id.auth_help_text).setVisibility(View.VISIBLE);
                    }
                });

        loginError = (TextView) findViewById(R.id.email_auth_loginError);
        emptyPasswordError = (TextView) findViewById(R.id.empty_password_error);
        passwordField = (EditText) findViewById(R.id.email_auth_passwordField);
        ((Button) findViewById(R.id.sign_in_button)).setOnClickListener(view -> signIn());
        passwordField.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the Next action submits. Other actions return false, so the
                        // editor's default handling proceeds.
                        if (actionId == EditorInfo.IME_ACTION_NEXT) {
                            signIn();
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Logged on every resume, so returning to the screen counts again.
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.AUTH_EMAIL_ACTIVITY);
    }

    public final void signIn() {
        String password = passwordField.getText().toString();
        // Only a zero-length password is rejected; whitespace-only input passes to sign-in.
        if (password.isEmpty()) {
            emptyPasswordError.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the error's layout space reserved.
            emptyPasswordError.setVisibility(View.INVISIBLE);
            // A new task is built on each accepted attempt because an AsyncTask instance can
            // execute only once. The password is read from the field again for the call.
            new AuthenticateEmailPasswordUser(
                    lifecycleEventsRecorder, this, firebaseAuthWrapper, meteringStateManager)
                    .execute(email, passwordField.getText().toString());
        }
    }
}
