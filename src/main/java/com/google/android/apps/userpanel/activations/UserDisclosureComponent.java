package com.google.android.apps.userpanel.activations;

/** Interface for implementations that can display various user disclosures */
public interface UserDisclosureComponent {

    /** Method to display a disclosure. */
    void showDisclosure();
}
