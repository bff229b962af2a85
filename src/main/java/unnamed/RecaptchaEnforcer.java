/*
 * Decides whether an email/password request needs a reCAPTCHA token before it runs.
 * maybeEnforceRecaptcha reads the manager's cached config under its lock. If the email provider's
 * state is ENFORCE or AUDIT, it fetches a token and runs the request with it. Otherwise it asks
 * the subclass for the config and hands the outcome to RecaptchaSignInCallback. retryWithRecaptcha
 * chains the token fetch, the caller's continuation and a retry step for rejected tokens.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

public abstract class RecaptchaEnforcer {
    public static Task2 retryWithRecaptcha(RecaptchaManager recaptchaManager, RecaptchaRequest recaptchaRequest, String tenantId, TaskContinuation taskContinuation) {
        // The first fetch does not force a refresh; RecaptchaRetryCallback forces one only after
        // an INVALID_RECAPTCHA_TOKEN failure.
        return recaptchaManager.fetchToken(tenantId, false, recaptchaRequest).continueWithTask(taskContinuation).continueWithTask(new RecaptchaRetryCallback(tenantId, recaptchaManager, recaptchaRequest, taskContinuation));
    }

    public abstract Task2 fetchRecaptchaConfig(String tenantId);

    public final Task2 maybeEnforceRecaptcha(FirebaseAuth firebaseAuth, String tenantId, RecaptchaRequest recaptchaRequest) {
        RecaptchaRetryAction recaptchaRetryAction = new RecaptchaRetryAction(this, 2);
        RecaptchaManager recaptchaManager = firebaseAuth.b();
        if (recaptchaManager != null) {
            boolean enforced;
            synchronized (recaptchaManager.lock) {
                Object config = recaptchaManager.config;
                enforced = false;
                if (config != null) {
                    PlayServicesPreconditions.checkNotEmpty("EMAIL_PASSWORD_PROVIDER");
                    CardList states = ((RecaptchaConfigResponse) config).enforcementStates;
                    String emailState = null;
                    // Only the first entry that names EMAIL_PASSWORD_PROVIDER and has a non-null
                    // state counts; entries with a null state are skipped.
                    if (states != null && !states.isEmpty()) {
                        List stateList = ((RecaptchaConfigResponse) config).enforcementStates;
                        int size = stateList.size();
                        for (int i = 0; i < size; i++) {
                            ProviderEnforcementState state = (ProviderEnforcementState) stateList.get(i);
                            String enforcementState = state.enforcementState;
                            String provider = state.provider;
                            if (enforcementState != null && provider != null && provider.equals("EMAIL_PASSWORD_PROVIDER")) {
                                emailState = state.enforcementState;
                                break;
                            }
                        }
                    }
                    if (emailState != null && (emailState.equals("ENFORCE") || emailState.equals("AUDIT"))) {
                        enforced = true;
                    }
                }
            }
            if (enforced) {
                return retryWithRecaptcha(recaptchaManager, recaptchaRequest, tenantId, recaptchaRetryAction);
            }
        }
        // Reached when there is no manager, no cached config, or an email state other than ENFORCE
        // or AUDIT.
        return fetchRecaptchaConfig(null).continueWithTask(new RecaptchaSignInCallback(recaptchaRequest, firebaseAuth, tenantId, recaptchaRetryAction));
    }
}
