/*
 * Shows the household's panelists in an account-switching dialog with one extra option that
 * launches the sign-in flow activity. onCreate builds the account controller, the sign-in option
 * with this fragment as its click listener, and the adapter. onCreateDialog attaches that adapter
 * to a new dialog, so it needs onCreate to have run first. onStart builds a fresh AccountSelection
 * from the household's panelists, tells observers how the list changed, and moves the adapter's
 * selection observer from the previous selection to the new one. Cancelling the dialog or choosing
 * the option finishes the host activity.
 */
package com.google.android.apps.userpanel.attribution.accountswitcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.HouseholdManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AccountController;
import unnamed.AccountDialog;
import unnamed.AccountListObserver;
import unnamed.AccountSwitchAdapter;
import unnamed.AccountSelection;
import unnamed.Adapter;
import unnamed.Dispatcher;
import unnamed.FragmentHostActivity;
import unnamed.Inject;
import unnamed.ObjectWrapper;
import unnamed.ObserverList;
import unnamed.SwitchOption;
import unnamed.SwitchOptions;
import unnamed.SwitchOptionsBuilder;

/** Fragment that allows panelist to switch profiles or pair TV. */
public class AccountSwitchFragment extends Hilt_AccountSwitchFragment
        implements View.OnClickListener {
    @Inject public Context context;
    /**
     * Target of the sign-in option; the qualifier picks the configured sign-in flow component.
     */
    @Annotations.SignInFlowActivityComponent
    @Inject
    public ComponentName signInFlowActivityComponent;
    @Inject public PanelistNicknameConverter converter;
    @Inject public HouseholdManager householdManager;
    @Inject public MeteringStateManager meteringStateManager;
    @Inject public LifecycleEventsRecorder lifecycleEventsRecorder;

    private AccountDialog accountDialog;
    /**
     * Set from getActivity in onCreate; later callbacks read the intent and finish through it.
     */
    public FragmentHostActivity hostActivity;
    private AccountSwitchFragment.HouseholdAccountAvatarRetriever avatarRetriever;
    private AccountSwitchAdapter accountPresenter;
    private AccountSelection accountSelection;
    private AccountController accountController;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        accountDialog = new AccountDialog(hostActivity);
        // Attach the presenter as the dialog's adapter, moving the data observer over to it.
        Adapter previousAdapter = accountDialog.adapter;
        // An adapter the dialog already had must drop the dialog's observer first, or it would
        // keep notifying a dialog that no longer shows it.
        if (previousAdapter != null) {
            previousAdapter.unregisterObserver(accountDialog.adapterObserver);
        }
        accountDialog.adapter = accountPresenter;
        // This is null only if onCreate has not yet set accountPresenter.
        if (accountDialog.adapter != null) {
            accountPresenter.registerObserver(accountDialog.adapterObserver);
        }
        // After the list view takes the adapter, the observer is refreshed once so the dialog
        // shows the adapter's current state without waiting for a change.
        accountDialog.accountList.setAdapter(accountPresenter);
        ((AccountListObserver) accountDialog.adapterObserver).refresh();
        // Touches outside do not close the dialog, but a cancel still reaches onCancel.
        accountDialog.setCanceledOnTouchOutside(false);
        return accountDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // When AccountSwitchActivity is the host, this goes through its finish, which dismisses
        // this fragment and records the finished event.
        hostActivity.finish();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent().setComponent(signInFlowActivityComponent);
        // Forwards the reprompt flag only when the launching intent carried it as true; otherwise
        // the extra is left off.
        if (hostActivity.getIntent().getBooleanExtra("extraRepromptNotification", false)) {
            intent.putExtra("extraRepromptNotification", true);
        }
        startActivity(intent);
        // Finishes after starting the sign-in activity, so returning from it does not land back on
        // this dialog.
        hostActivity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity is read once here; the avatar retriever, controller and adapter all capture
        // this activity.
        hostActivity = getActivity();
        avatarRetriever = new AccountSwitchFragment.HouseholdAccountAvatarRetriever(hostActivity);
        accountController =
                new AccountController(
                        hostActivity, avatarRetriever, new Dispatcher(), new ObjectWrapper((Object) hostActivity));

        // The only extra row in the switcher; clicks on it reach this fragment's onClick.
        SwitchOption switchOption =
                new SwitchOption(
                        R.id.switch_account_add_account_id,
                        R.string.switch_account_add_account_action,
                        R.drawable.google_g_logo_color_48dp,
                        this);
        SwitchOptionsBuilder switchOptionsBuilder = new SwitchOptionsBuilder();
        switchOptionsBuilder.listener = this;
        switchOptionsBuilder.options.add(switchOption);
        SwitchOptions switchOptions = new SwitchOptions(switchOptionsBuilder);
        accountPresenter =
                new AccountSwitchAdapter(
                        hostActivity,
                        accountController,
                        new ObjectWrapper(converter),
                        switchOptions);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new selection is made on every start, so nothing from earlier visits carries over; the
        // code below fills it and then swaps it into the adapter.
        accountSelection = new AccountSelection();

        // The comparisons below use List equals and contains, so element equality decides which
        // panelists match.
        final List sortedPanelists = householdManager.getPanelists().toList();

        // Set the available accounts on the new selection.
        if (!accountSelection.accountsInitialized) {
            accountSelection.accountsInitialized = true;
        }
        String.format(
                "setAvailableAccounts() %d -> %d.",
                accountSelection.getAccountCount(), sortedPanelists.size());
        // If the list equals the one already held, only a general change is broadcast, with no
        // range notices.
        if (accountSelection.availableAccounts.equals(sortedPanelists)) {
            accountSelection.changeNotifier.notifyChanged();
        } else {
            // Drop selected accounts that are no longer available.
            boolean selectionChanged = false;
            // The tertiary slot (index 2) is removed before the secondary (index 1), so removing
            // the later slot never shifts the earlier one.
            if (accountSelection.hasTertiaryAccount()
                    && !sortedPanelists.contains(accountSelection.getTertiaryAccount())) {
                accountSelection.selectedAccounts.remove(2);
                selectionChanged = true;
            }
            if (accountSelection.hasSecondaryAccount()
                    && !sortedPanelists.contains(accountSelection.getSecondaryAccount())) {
                accountSelection.selectedAccounts.remove(1);
                selectionChanged = true;
            }
            // A missing primary clears the whole selection; otherwise a single notice covers any
            // secondary or tertiary removal.
            if (accountSelection.hasPrimaryAccount()
                    && !sortedPanelists.contains(accountSelection.getPrimaryAccount())) {
                accountSelection.selectedAccounts.clear();
                accountSelection.notifySelectionChanged();
            } else if (selectionChanged) {
                accountSelection.notifySelectionChanged();
            }

            // Example: going from 3 to 5 accounts passes 3 to the change notice, and each observer
            // gets onItemRangeInserted(3, 2). Going from 5 to 3 passes 3 to the change notice, and
            // observers get onItemRangeRemoved(3, 2). Equal sizes send only the change notice,
            // which is skipped when both sizes are 0.
            int oldSize = accountSelection.availableAccounts.size();
            accountSelection.availableAccounts.clear();
            accountSelection.availableAccounts.addAll(sortedPanelists);
            int newSize = accountSelection.availableAccounts.size();
            if (newSize > oldSize) {
                if (oldSize > 0) {
                    accountSelection.changeNotifier.notifyItemsChanged(oldSize);
                }
                ObserverList changeNotifier = accountSelection.changeNotifier;
                int insertedCount = newSize - oldSize;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so an observer that registers
                // or unregisters during the loop does not disturb it.
                if (!((CopyOnWriteArrayList) changeNotifier.observers).isEmpty()) {
                    for (Dispatcher observer : changeNotifier.observers) {
                        observer.onItemRangeInserted(oldSize, insertedCount);
                    }
                }
            } else if (newSize == oldSize) {
                if (newSize != 0) {
                    accountSelection.changeNotifier.notifyItemsChanged(newSize);
                }
            } else {
                if (newSize > 0) {
                    accountSelection.changeNotifier.notifyItemsChanged(newSize);
                }
                ObserverList changeNotifier = accountSelection.changeNotifier;
                int removedCount = oldSize - newSize;
                if (!((CopyOnWriteArrayList) changeNotifier.observers).isEmpty()) {
                    for (Dispatcher observer : changeNotifier.observers) {
                        observer.onItemRangeRemoved(newSize, removedCount);
                    }
                }
            }
            // A general change is broadcast after any range notices.
            accountSelection.changeNotifier.notifyChanged();
        }

        // Move the presenter's observer from its previous selection to the new one.
        AccountSelection previousSelection = accountPresenter.accountSelection;
        if (previousSelection != null) {
            Dispatcher selectionObserver = accountPresenter.selectionObserver;
            ObserverList changeNotifier = previousSelection.changeNotifier;
            // A null observer is rejected with IllegalArgumentException in both the removal and
            // the adding step.
            if (selectionObserver == null) {
                throw new IllegalArgumentException("The observer cannot be null");
            }
            // Locking the observer list makes the lookup and removal one step for any other code
            // that locks the same list.
            synchronized (changeNotifier.observers) {
                int index = ((CopyOnWriteArrayList) changeNotifier.observers).indexOf(selectionObserver);
                // An observer missing from the old selection throws IllegalStateException instead
                // of being silently skipped.
                if (index == -1) {
                    throw new IllegalStateException("Observer " + selectionObserver + " was not registered");
                }
                ((CopyOnWriteArrayList) changeNotifier.observers).remove(index);
            }
        }
        accountPresenter.accountSelection = accountSelection;
        // accountSelection was created at the top of onStart, so this branch runs on every start.
        if (accountSelection != null) {
            Dispatcher selectionObserver = accountPresenter.selectionObserver;
            ObserverList changeNotifier = accountSelection.changeNotifier;
            if (selectionObserver == null) {
                throw new IllegalArgumentException("The observer cannot be null");
            }
            synchronized (changeNotifier.observers) {
                if (((CopyOnWriteArrayList) changeNotifier.observers).contains(selectionObserver)) {
                    throw new IllegalStateException("Observer " + selectionObserver + " is already registered");
                }
                ((CopyOnWriteArrayList) changeNotifier.observers).add(selectionObserver);
            }
        }
        // The adapter is refreshed after the observer swap so it reads the new selection; the full
        // data-set change then redraws the list.
        accountPresenter.refreshSelection();
        accountPresenter.notifyDataSetChanged();
    }

    /**
     * Keeps only the activity as a context; onCreate hands this object to the account controller.
     */
    public static class HouseholdAccountAvatarRetriever {
        public final Context context;

        public HouseholdAccountAvatarRetriever(Activity activity) {
            this.context = activity;
        }
    }
}
