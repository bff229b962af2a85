/*
 * Shows AccountSwitchFragment as a dialog fragment with no container and records start and finish
 * lifecycle events. On first creation it adds a new fragment under the tag "SwitchAccount". After
 * recreation it reuses the fragment that the manager restored under that tag.
 */
package com.google.android.apps.userpanel.attribution.accountswitcher;

import android.os.Bundle;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;

import unnamed.BackStackRecord;
import unnamed.FragmentManagerImpl;
import unnamed.FragmentTransaction;
import unnamed.Inject;

public class AccountSwitchActivity extends Hilt_AccountSwitchActivity {

    AccountSwitchFragment fragment;
    @Inject public LifecycleEventsRecorder lifecycleEventsRecorder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_switch);
        // Show the fragment as a dialog.
        FragmentManagerImpl fragmentManager = getSupportFragmentManager();
        // Only restored state can hold a fragment under the tag, so a fresh launch skips the
        // lookup.
        if (savedInstanceState != null) {
            fragment = (AccountSwitchFragment) fragmentManager.findFragmentByTag("SwitchAccount");
        }
        if (fragment == null) {
            fragment = new AccountSwitchFragment();
            FragmentTransaction transaction = new BackStackRecord(fragmentManager);
            // These flags are set by hand, as DialogFragment.show sets them, to mark the fragment
            // as shown by this activity and not dismissed; the commit's id is stored as its
            // back-stack id.
            fragment.dismissed = false;
            fragment.shownByMe = true;
            transaction.add(fragment, "SwitchAccount");
            fragment.viewDestroyed = false;
            fragment.backStackId = transaction.commit();
        }
        lifecycleEventsRecorder.record(LifecycleEventsRecorder.LifecycleEventType.ACCOUNT_SWITCH_ACTIVITY_STARTED);
    }

    @Override
    public void finish() {
        // Dismissing before finishing closes the dialog along with the activity. fragment is set
        // only in onCreate, so finish relies on onCreate having run.
        fragment.dismiss();
        lifecycleEventsRecorder.record(LifecycleEventsRecorder.LifecycleEventType.ACCOUNT_SWITCH_ACTIVITY_FINISHED);
        super.finish();
    }
}
