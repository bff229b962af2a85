/*
 * Holds the values AccountViewTask mode 0 reads when configuring an account disc: the disc view, a
 * theme whose before and after actions wrap clicks, and a radius for the ripple background. The
 * fields are typed Object, so readers cast them. The full constructor stores its arguments as
 * given; the no-argument one fills defaults.
 */
package unnamed;

import android.os.Build;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

public final class AccountViewState {
    public final Object scope;
    public final Object callback;
    public final Object lock;
    public final Object view;
    public final Object selected;
    public final int radius;
    public final Object listeners;
    public final Object state;

    /**
     * Field names do not follow parameter types: selected holds the CardTheme and listeners the
     * AccountStore.
     */
    public AccountViewState(ConfigSource scope, CardActions callback, DiscPolicy lock, AccountParticleDisc view, int radius, CardTheme selected, AccountStore listeners, Optional2 state) {
        this.scope = scope;
        this.callback = callback;
        this.lock = lock;
        this.view = view;
        this.selected = selected;
        this.radius = radius;
        this.listeners = listeners;
        this.state = state;
    }

    public AccountViewState() {
        Boolean selectedValue = false;
        this.selected = StateCell.of(selectedValue);
        this.state = EmptyState.INSTANCE;
        Boolean contentValue = true;
        this.callback = StateCell.of(contentValue);
        this.view = new EntryStore();
        this.scope = EmptyScope.INSTANCE;
        this.lock = new SyncLock((char[]) null);
        int version = Build.VERSION.SDK_INT;
        // Radius is 10 on API level 23 and 20 on every other level.
        this.radius = (version != 23 ? 20 : 10);
        this.listeners = new StateCell();
    }
}
