/*
 * Continuation that runs after a reCAPTCHA config request for one tenant. A failed request becomes
 * a RecaptchaException carrying the original message. On success, the fourth part of the
 * '/'-separated key path is taken as the site key. With that key it starts asynchronous setup on
 * the application's coroutine scope, records the config and the resulting task in the
 * RecaptchaManager under its lock, keyed by tenant, and returns that task so the chain continues
 * with it.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

final class RecaptchaConfigCallback implements TaskContinuation {
    final String tenantId;
    final RecaptchaManager recaptchaManager;

    public RecaptchaConfigCallback(RecaptchaManager recaptchaManager, String tenantId) {
        this.tenantId = tenantId;
        this.recaptchaManager = recaptchaManager;
    }

    @Override
    public final Object then(Task2 task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // Both the exception and its message must be non-null; a failure without a message
            // fails this check instead of producing a RecaptchaException.
            PlayServicesPreconditions.checkNotNull(exception);
            String message = exception.getMessage();
            PlayServicesPreconditions.checkNotNull(message);
            return TaskHelper.forException(new RecaptchaException(message));
        }
        RecaptchaConfigResponse recaptchaConfigResponse = (RecaptchaConfigResponse) task.getResult();
        String keyPath = recaptchaConfigResponse.recaptchaKey;
        if (Preconditions3.isNullOrEmpty(keyPath)) {
            String valueOf = String.valueOf(this.tenantId);
            return TaskHelper.forException(new RecaptchaException(valueOf.length() != 0 ? "No Recaptcha Enterprise siteKey configured for tenant/project ".concat(valueOf) : new String("No Recaptcha Enterprise siteKey configured for tenant/project ")));
        }
        // The site key is the last part of a four-part '/'-separated key path.
        List parts = TextSplitter.onChar('/').splitToList(keyPath);
        // For example a path a/b/c/KEY gives KEY, while a path with three or five parts gives null
        // and is rejected below.
        String siteKey = parts.size() == 4 ? (String) parts.get(3) : null;
        if (TextUtils.isEmpty(siteKey)) {
            String valueOf2 = String.valueOf(keyPath);
            return TaskHelper.forException(new Exception(valueOf2.length() != 0 ? "Invalid siteKey format ".concat(valueOf2) : new String("Invalid siteKey format ")));
        }
        Application application = (Application) ((iei) this.recaptchaManager.app).getApplicationContext();
        siteKey.getClass();
        Task2 siteKeyTask = CoroutineTasks.toTask(CollectionUtils.launchAsync((CoroutineScope) CoroutineTasks.forApplication(application).scopeHolder.scope, new AsyncBlock(application, siteKey, null, 5)));
        RecaptchaManager recaptchaManager = this.recaptchaManager;
        String tenant = this.tenantId;
        // Config and task map are written together under the manager's lock, the same lock
        // RecaptchaEnforcer holds while reading the config.
        synchronized (recaptchaManager.lock) {
            recaptchaManager.config = recaptchaConfigResponse;
            ((Map) recaptchaManager.siteKeyTasks).put(tenant, siteKeyTask);
        }
        return siteKeyTask;
    }
}
