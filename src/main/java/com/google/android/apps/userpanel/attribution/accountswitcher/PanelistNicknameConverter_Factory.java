/*
 * Dagger factory for PanelistNicknameConverter; each get call builds a new instance without
 * needing any dependencies.
 */
package com.google.android.apps.userpanel.attribution.accountswitcher;

import dagger.internal.Factory;

public final class PanelistNicknameConverter_Factory implements Factory<PanelistNicknameConverter> {
    private static final class InstanceHolder {
    }

    @Override
    public final PanelistNicknameConverter get() {
        return new PanelistNicknameConverter();
    }
}
