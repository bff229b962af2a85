/*
 * Holds no state; its empty @Inject constructor lets Dagger create it for injection into
 * AccountSwitchFragment.
 */
package com.google.android.apps.userpanel.attribution.accountswitcher;

import unnamed.Inject;

public class PanelistNicknameConverter {
    @Inject
    public PanelistNicknameConverter() {
    }
}
