/*
 * Hilt entry point that injects EmailAuthActivity's fields.
 */
package com.google.android.apps.userpanel.auth.email;

public interface EmailAuthActivity_GeneratedInjector {
    void inject(EmailAuthActivity activity);
}
