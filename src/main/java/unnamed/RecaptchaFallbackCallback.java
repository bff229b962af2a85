/*
 * Continuation that calls observe with the stored request on a successful result. A
 * RecaptchaException is replaced by a successful empty-string result, so the request goes ahead.
 * Any other failure is passed on.
 */
package unnamed;

final class RecaptchaFallbackCallback implements TaskContinuation {
    final RecaptchaRequest request;

    public RecaptchaFallbackCallback(RecaptchaRequest recaptchaRequest) {
        this.request = recaptchaRequest;
    }

    @Override
    public final Object then(Task2 task) {
        if (task.isSuccessful()) {
            return ((RecaptchaAssessment) task.getResult()).observe(this.request);
        }
        Exception exception = task.getException();
        PlayServicesPreconditions.checkNotNull(exception);
        return exception instanceof RecaptchaException ? TaskHelper.forResult("") : TaskHelper.forException(exception);
    }
}
