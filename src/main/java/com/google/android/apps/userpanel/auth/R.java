package com.google.android.apps.userpanel.auth;

public final class R {

    public static final class string {
    }
}
