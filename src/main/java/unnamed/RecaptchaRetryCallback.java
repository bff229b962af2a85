/*
 * Continuation placed after a request that used a reCAPTCHA token. Success passes the task
 * through. A FirebaseAuthApiException whose message ends with INVALID_RECAPTCHA_TOKEN triggers one
 * forced token fetch and reruns the stored continuation. Any other failure is returned unchanged.
 */
package unnamed;

import android.util.SparseArray;

final class RecaptchaRetryCallback implements TaskContinuation {
    final String tenantId;
    final RecaptchaManager recaptchaManager;
    final RecaptchaRequest request;
    final TaskContinuation continuation;

    public RecaptchaRetryCallback(String tenantId, RecaptchaManager recaptchaManager, RecaptchaRequest recaptchaRequest, TaskContinuation taskContinuation) {
        this.tenantId = tenantId;
        this.recaptchaManager = recaptchaManager;
        this.request = recaptchaRequest;
        this.continuation = taskContinuation;
    }

    @Override
    public final Object then(Task2 task) {
        // Returning the task itself lets continueWithTask adopt its result without wrapping it.
        if (task.isSuccessful()) {
            return task;
        }
        Exception exception = task.getException();
        PlayServicesPreconditions.checkNotNull(exception);
        SparseArray sparseArray = ErrorMappings.messages;
        // Retry once with a forced token refresh when the server rejected the token.
        return ((exception instanceof FirebaseAuthApiException) && ((FirebaseAuthApiException) exception).errorMessage.endsWith("INVALID_RECAPTCHA_TOKEN")) ? this.recaptchaManager.fetchToken(this.tenantId, true, this.request).continueWithTask(this.continuation) : task;
    }
}
