/*
 * Sign-in entry screen. The user's email is first checked locally against Patterns.EMAIL_ADDRESS,
 * then sent by a background task to a retrying gRPC call that returns a sign-in flow type. While
 * the call runs, the task shows a progress overlay. When it finishes, it either shows one of three
 * error messages or launches the Gaia1p or email auth activity with request code 1. A successful
 * result for that request finishes this screen. Each resume also starts the long-poll metering
 * service when a panelist id is stored and the build is not a development one.
 */
package com.google.android.apps.userpanel.auth;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.userpanel.config.BuildUtils;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.network.CallableRpcs;
import com.google.android.apps.userpanel.network.GrpcManager;
import com.google.android.apps.userpanel.network.GrpcManager$8;
import com.google.android.apps.userpanel.services.MeteringServiceHelper;
import com.google.android.apps.userpanel.util.FirebaseAnalyticsWrapper;
import com.google.android.apps.userpanel.util.LogHelper;

import unnamed.Builder;
import unnamed.ConfigValue;
import unnamed.Inject;
import unnamed.SignInFlowType;
import unnamed.TimerState;

public class SignInFlowActivity extends Hilt_SignInFlowActivity {
    /**
     * Background task holding the activity strongly. It looks up the progress views in its
     * constructor, so it must be created after setContentView has run, as submitEmail guarantees.
     */
    private static class GetSignInFlow extends AsyncTask {
        private final SignInFlowActivity activity;
        private final String email;
        private final GrpcManager grpcManager;
        private final LogHelper logHelper;
        private final ProgressBar progressBar;
        private final View progressContainer;

        public GetSignInFlow(SignInFlowActivity activity, String email, GrpcManager grpcManager, LogHelper logHelper) {
            this.activity = activity;
            this.email = email;
            this.progressBar = (ProgressBar) activity.findViewById(R.id.progress_bar);
            this.progressContainer = activity.findViewById(R.id.progress_container);
            this.grpcManager = grpcManager;
            this.logHelper = logHelper;
        }

        @Override
        protected final void onPreExecute() {
            this.progressContainer.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected final Object doInBackground(Object[] objArr) {
            // Only the first parameter is used; submitEmail passes the email here as well as into
            // the constructor.
            String[] strArr = (String[]) objArr;
            SignInFlowType unknownFlow;
            try {
                // Builds a ConfigValue request whose value is the email, with bit 0 of bitField0
                // marking that field as set; copyOnWrite runs first if the builder's instance is
                // not mutable.
                Builder newBuilder = ConfigValue.DEFAULT_INSTANCE.createBuilder();
                String str = strArr[0];
                if (!newBuilder.instance.isMutable()) {
                    newBuilder.copyOnWrite();
                }
                ConfigValue configValue = (ConfigValue) newBuilder.instance;
                // getClass throws NullPointerException for a null email, and the catch below turns
                // that into UNKNOWN_FLOW.
                str.getClass();
                configValue.bitField0 |= 1;
                configValue.value = str;
                ConfigValue request = (ConfigValue) newBuilder.build();
                GrpcManager grpcManager = this.grpcManager;
                // Runs the RPC through a retrying callable on the GrpcManager's executor and retry
                // config, then maps the response's bitField0 number to a flow type.
                unknownFlow = SignInFlowType.forNumber(((TimerState) CallableRpcs.createRetryingCallable(new GrpcManager$8(grpcManager, request), grpcManager.executor, grpcManager.retryConfig, "SignInFlowResponse").call()).bitField0);
                // A null from forNumber falls back to UNKNOWN_FLOW, so onPostExecute always
                // receives a non-null value.
                if (unknownFlow == null) {
                    unknownFlow = SignInFlowType.UNKNOWN_FLOW;
                }
            } catch (Exception e) {
                this.logHelper.logErrorWithThrowable(e, "Failed SignInFlow RPC");
                this.activity.firebaseAnalytics.logEventWithException(FirebaseAnalyticsWrapper.FirebaseAnalyticsEvent.SIGN_IN_FLOW_EXCEPTION, e);
                unknownFlow = SignInFlowType.UNKNOWN_FLOW;
            }
            return unknownFlow;
        }

        @Override
        protected final void onPostExecute(Object obj) {
            SignInFlowType signInFlowType = (SignInFlowType) obj;
            // The progress overlay is hidden first, whatever the outcome.
            this.progressContainer.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            Intent setComponent;
            Intent attachEmail;
            // Dispatches on the ordinal of the returned flow type
            switch (signInFlowType.ordinal()) {
                // Ordinal 0 shows only the unknown-flow message and hides the other two.
                case 0:
                    this.activity.lifecycleEventsRecorder.recordEvent(LifecycleEventsRecorder.LifecycleEventType.FIREBASE_UNKNOWN_FLOW);
                    this.activity.firebaseAnalytics.logEvent(FirebaseAnalyticsWrapper.FirebaseAnalyticsEvent.SIGN_IN_FLOW_UNKNOWN_FLOW);
                    this.activity.invalidEmailView.setVisibility(View.GONE);
                    this.activity.unknownEmailView.setVisibility(View.GONE);
                    this.activity.unknownFlowView.setVisibility(View.VISIBLE);
                    return;
                case 1:
                    // Ordinal 1 opens the Gaia1p auth activity with action initAccount and the
                    // email attached.
                    setComponent = new Intent().setComponent(this.activity.gaia1pAuthComponent);
                    setComponent.setAction("initAccount");
                    attachEmail = this.activity.attachEmail(this.email, setComponent);
                    // The reprompt flag is forwarded only when it is true in this activity's
                    // current intent, which onNewIntent keeps up to date.
                    if (this.activity.getIntent().getBooleanExtra("extraRepromptNotification", false)) {
                        attachEmail.putExtra("extraRepromptNotification", true);
                    }
                    this.activity.firebaseAnalytics.logEvent(FirebaseAnalyticsWrapper.FirebaseAnalyticsEvent.SIGN_IN_FLOW_GAIA);
                    // Request code 1 is the one onActivityResult checks before finishing this
                    // screen.
                    this.activity.startActivityForResult(attachEmail, 1);
                    return;
                case 2:
                    // Ordinal 2 opens the email auth activity the same way, but sets no action.
                    setComponent = new Intent().setComponent(this.activity.emailAuthComponent);
                    attachEmail = this.activity.attachEmail(this.email, setComponent);
                    if (this.activity.getIntent().getBooleanExtra("extraRepromptNotification", false)) {
                        attachEmail.putExtra("extraRepromptNotification", true);
                    }
                    this.activity.firebaseAnalytics.logEvent(FirebaseAnalyticsWrapper.FirebaseAnalyticsEvent.SIGN_IN_FLOW_EMAIL);
                    this.activity.startActivityForResult(attachEmail, 1);
                    return;
                case 3:
                    // Ordinal 3 shows only the unknown-email message.
                    this.activity.lifecycleEventsRecorder.recordEvent(LifecycleEventsRecorder.LifecycleEventType.FIREBASE_UNKNOWN_EMAIL);
                    this.activity.firebaseAnalytics.logEvent(FirebaseAnalyticsWrapper.FirebaseAnalyticsEvent.SIGN_IN_FLOW_UNKNOWN_EMAIL);
                    SignInFlowActivity signInFlowActivity = this.activity;
                    signInFlowActivity.unknownEmailView.setVisibility(View.VISIBLE);
                    signInFlowActivity.invalidEmailView.setVisibility(View.GONE);
                    signInFlowActivity.unknownFlowView.setVisibility(View.GONE);
                    return;
                // Any other ordinal changes nothing beyond hiding the progress overlay, so no
                // message or activity appears.
                default:
                    return;
            }
        }
    }

    /**
     * Public so the background task can toggle it; the same holds for unknownEmailView and
     * unknownFlowView.
     */
    public TextView invalidEmailView;

    @Inject
    @Annotations.EmailAuthComponent
    public ComponentName emailAuthComponent;

    @Inject
    public Context context;

    @Inject
    @Annotations.Gaia1pAuthComponent
    public ComponentName gaia1pAuthComponent;

    @Inject
    public LogHelper logHelper;

    private EditText emailInput;

    @Inject
    public MeteringStateManager meteringStateManager;
    public TextView unknownEmailView;

    @Inject
    public FirebaseAnalyticsWrapper firebaseAnalytics;

    public TextView unknownFlowView;

    @Inject
    public GrpcManager grpcManager;

    /**
     * Build identifier checked by BuildUtils.isDevelopment in onResume to decide whether the
     * metering service is started.
     */
    @com.google.android.apps.userpanel.config.Annotations.Build
    @Inject
    public String build;

    /**
     * Adds the email under the extra key "email" and returns the same intent, so calls can be
     * chained.
     */
    public final Intent attachEmail(String email, Intent intent) {
        return intent.putExtra("email", email);
    }

    /**
     * An invalid address shows only the invalid-email message and logs it. A valid one clears all
     * three messages and starts a new lookup task on every submit.
     */
    public final void submitEmail() {
        String email = this.emailInput.getText().toString();
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            this.invalidEmailView.setVisibility(View.GONE);
            this.unknownEmailView.setVisibility(View.GONE);
            this.unknownFlowView.setVisibility(View.GONE);
            new GetSignInFlow(this, email, this.grpcManager, this.logHelper).execute(new String[]{email});
            return;
        }
        this.firebaseAnalytics.logEvent(FirebaseAnalyticsWrapper.FirebaseAnalyticsEvent.SIGN_IN_FLOW_INVALID_EMAIL);
        this.unknownEmailView.setVisibility(View.GONE);
        this.invalidEmailView.setVisibility(View.VISIBLE);
        this.unknownFlowView.setVisibility(View.GONE);
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful sign-in launched from this screen with request code 1
        // finishes it and reports success to the caller.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_flow);
        this.emailInput = (EditText) findViewById(R.id.sign_in_flow_email);
        this.invalidEmailView = (TextView) findViewById(R.id.invalid_email_view);
        this.unknownEmailView = (TextView) findViewById(R.id.unknown_email_view);
        this.unknownFlowView = (TextView) findViewById(R.id.unknown_flow_view);
        ((Button) findViewById(R.id.sign_in_flow_submit_button)).setOnClickListener(view -> submitEmail());
        // Lets the keyboard's action key submit the email, just as the button does.
        this.emailInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // 5 is the "next" IME action
                if (actionId == 5) {
                    submitEmail();
                    return true;
                }
                // Returning false for other actions leaves them to the default editor handling.
                return false;
            }
        });
    }

    /**
     * Replacing the stored intent means later reads of extraRepromptNotification see the newest
     * launch instead of the first one.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // An empty panelist id means no panelist is attributed yet, so the service is not started.
        if (!this.meteringStateManager.getPanelistId().isEmpty()) {
            Intent putExtra = MeteringServiceHelper.createIntent(this.context, "actionLongPoll").putExtra("extraAttributedPanelistId", this.meteringStateManager.getPanelistId());
            // The long-poll service is never started in development builds, even when an id is
            // present.
            if (!BuildUtils.isDevelopment(this.build)) {
                this.context.startService(putExtra);
            }
        }
        // Logged on every resume, not only on the first creation.
        this.firebaseAnalytics.logEvent(FirebaseAnalyticsWrapper.FirebaseAnalyticsEvent.SIGN_IN_FLOW_ACTIVITY);
    }
}
