/*
 * Dagger module binding two ComponentName values, one for each sign-in activity. Each is tagged
 * with its qualifier so injection sites get the right one, and each is built from the injected
 * Context and the activity class.
 */
package com.google.android.apps.userpanel.auth;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.apps.userpanel.auth.email.EmailAuthActivity;
import com.google.android.apps.userpanel.auth.gaia.Gaia1pAuthActivity;

import dagger.Provides;

@dagger.Module
public class AuthModule {
    @Provides
    @Annotations.EmailAuthComponent
    public ComponentName provideEmailAuthComponent(Context context) {
        return new ComponentName(context, EmailAuthActivity.class);
    }

    @Provides
    @Annotations.Gaia1pAuthComponent
    public ComponentName provideGaia1pAuthComponent(Context context) {
        return new ComponentName(context, Gaia1pAuthActivity.class);
    }
}
