/*
 * Handles a report that an account no longer exists. run clears the plugin's saved account data
 * when its email matches the given one, fail sends the error back over the Flutter result, and
 * finish reports true.
 */
package unnamed;

import com.google.android.flutter.plugins.ssoauth.SSOAuthPlugin;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public final class InvalidAccountHandler extends AccountOperation {
    final MethodChannel.Result result;
    final Map arguments;
    final SSOAuthPlugin plugin;

    public InvalidAccountHandler(SSOAuthPlugin plugin, MethodChannel.Result result, Map arguments) {
        this.result = result;
        this.arguments = arguments;
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        // The arguments must hold a string under "email", or equals throws NullPointerException.
        // With no saved account, nothing is cleared.
        String email = (String)this.arguments.get("email");
        Map savedAccount = this.plugin.getSavedAccountData();
        if (savedAccount != null && email.equals(savedAccount.get("email"))) {
            SSOAuthPlugin.LOG.atInfo().with(LogSource.KEY, "flutter")
                    .withInjectedLogSite("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin$10", "onInvalidAccount", 708,
                    "SSOAuthPlugin.java").log("Wiping cached account data if it matches the non-existent one.");
            this.plugin.clearSavedAccountData();
        }
        // Reports false after cleanup. finish reports true on the same result, and a Flutter
        // result must be answered only once.
        this.result.success(false);
    }

    @Override
    public final void fail(Throwable throwable) {
        // The error code is the throwable's fully qualified class name, for example
        // java.io.IOException.
        String name = throwable.getClass().getName();
        this.result.error(name, throwable.getMessage(), throwable);
    }

    @Override
    public final void finish() {
        this.result.success(true);
    }
}
