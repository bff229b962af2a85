/*
 * Interface the generated component implements; the Hilt base class casts to it to inject.
 */
package com.google.android.apps.userpanel.auth;

public interface SignInFlowActivity_GeneratedInjector {
    void injectSignInFlowActivity(SignInFlowActivity signInFlowActivity);
}
