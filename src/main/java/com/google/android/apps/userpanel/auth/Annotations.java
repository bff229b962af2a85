/*
 * Holds two qualifier annotations, kept at runtime, that tell apart the two ComponentName bindings
 * AuthModule provides and SignInFlowActivity injects; the holder class itself cannot be
 * instantiated.
 */
package com.google.android.apps.userpanel.auth;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.ConfigQualifier;

public final class Annotations {
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @ConfigQualifier
    @interface EmailAuthComponent {
    }

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @ConfigQualifier
    @interface Gaia1pAuthComponent {
    }

    private Annotations() {
    }
}
