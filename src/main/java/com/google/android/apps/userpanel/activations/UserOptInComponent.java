package com.google.android.apps.userpanel.activations;

import unnamed.EmptyMessage2;

/** Interface for implementations that can return user's register option. */
public interface UserOptInComponent {
    /**
     * Method to return user opt in status for opting into mobile application.
     *
     * @return {@link EmptyMessage2} object mapping to user's consent if any
     */
    EmptyMessage2 getOptInStatus();

    /** Method to capture user's consent to participate as a panelist. */
    void submitOptIn();
}
