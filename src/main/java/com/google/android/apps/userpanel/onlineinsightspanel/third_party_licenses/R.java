package com.google.android.apps.userpanel.onlineinsightspanel.third_party_licenses;

public final class R {

    public static final class raw {
    }
}
