/*
 * A single Runnable that performs one of twenty-one actions chosen by matchMode, each casting
 * target to the type that action expects. The actions cover setting an account disc's click and
 * accessibility state, replaying a presenter's account, showing a dialog close button, forwarding
 * to execute, bind, fire, flush or refresh calls, notifying observable listeners, and recording
 * cold-start flags and first-activity timestamps. A target of the wrong type for its mode fails
 * with a ClassCastException when run.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Trace;
import android.view.View;

import com.google.android.apps.userpanel.R;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.popovercontainer.ExpandableDialogView;

import java.util.Set;

public final class AccountViewTask implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 19, negative ones included, takes the
     * default branch.
     */
    private final int matchMode;
    public final Object target;

    public AccountViewTask(Object target, int matchMode) {
        this.matchMode = matchMode;
        this.target = target;
    }

    @Override
    public final void run() {
        boolean done;
        int matchMode = this.matchMode;
        switch (matchMode) {
            case 0:
                Object target = this.target;
                AccountViewState accountViewState = (AccountViewState) target;
                // The disc's model may be null or have no record; both count as having no previous
                // item.
                DiscModel model = ((AccountParticleDisc) accountViewState.view).m;
                CardRecord record;
                CardItem previousItem;
                if (model != null && (record = model.record) != null) {
                    previousItem = (CardItem) record.item.orNull();
                } else {
                    previousItem = null;
                }

                // Only an item of type 8, as AccountDiscPresenter builds, makes the disc
                // clickable; in any other state the click listener, description and background are
                // cleared and the subtree is hidden from accessibility.
                if (previousItem != null && previousItem.type == 8) {
                    // The click goes through a FetchRequest wrapped in the theme's before and
                    // after actions; the inner adapter gets this state as its target with mode 10.
                    FetchRequest request = new FetchRequest(new ActionAdapter(target, 10, null));
                    CardTheme theme = (CardTheme) accountViewState.selected;
                    request.before = theme.getBeforeAction();
                    request.after = theme.getAfterAction();
                    CachedFetch cachedFetch = new CachedFetch(request);
                    ((View) accountViewState.view).setOnClickListener(cachedFetch);

                    AccountParticleDisc c = (AccountParticleDisc) accountViewState.view;
                    String description = c.getResources().getString(R.string.account_disc_description);
                    c.setContentDescription(description);

                    int[] attrs = PaddingAttrs.IDS;
                    ((AccountParticleDisc) accountViewState.view).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

                    Drawable background = null;
                    Context context = ((AccountParticleDisc) accountViewState.view).getContext();
                    // A zero resource id means no background drawable, so the disc's background is
                    // set to null.
                    int resId = Dispatcher.getBackgroundResId(context);
                    if (resId != 0) {
                        Context context1 = ((AccountParticleDisc) accountViewState.view).getContext();
                        background = context1.getDrawable(resId);
                        if (background instanceof RippleDrawable) {
                            RippleDrawable rippleDrawable = (RippleDrawable) background;
                            // A ripple background gets half the state's radius: 20 gives 10, and
                            // on API level 23, 10 gives 5.
                            rippleDrawable.setRadius(accountViewState.radius / 2);
                        }
                    }
                    ((AccountParticleDisc) accountViewState.view).setBackground(background);
                } else {
                    AccountParticleDisc view = (AccountParticleDisc) accountViewState.view;
                    view.setOnClickListener(null);
                    view.setClickable(false);
                    view.setContentDescription(null);
                    int[] attrs = PaddingAttrs.IDS;
                    ((AccountParticleDisc) accountViewState.view).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    ((AccountParticleDisc) accountViewState.view).setBackground(null);
                }
                return;
            case 1:
                AccountPresenter presenter = (AccountPresenter) this.target;
                // Recomputes the presenter's output from the account it last received.
                presenter.onAccountChanged(presenter.account);
                return;
            case 2:
                // Must run on the main thread; a dialog host without a view does nothing.
                ThreadUtil.assertMainThread();
                ExpandableDialogView dialog = ((DialogHost) this.target).dialogView;
                if (dialog != null) {
                    View closeButton = dialog.findViewById(R.id.dialog_close_button);
                    closeButton.setVisibility(View.VISIBLE);
                    closeButton.setOnClickListener(new IndexedClickListener(6));
                }
                return;
            case 3:
                ((Executable) this.target).execute();
                return;
            case 4:
                AccountCardView card = (AccountCardView) this.target;
                if (card.modelOptional.isPresent()) {
                    ((AccountModel) card.modelOptional.get()).bind(
                        card.getContext(), card.header.accountSource.current(), card.container, card.visibilityHandler, card.container,
                        card.actionHandler, true, card.settings.style);
                }
                return;
            case 5:
                ((CallbackSet) this.target).fire();
                return;
            case 6:
                ((CachedFetch) this.target).fetching = false;
                return;
            case 7:
                ((Sink) ((Lazy) ((ConfigStore) ((Lazy) ((CallbackSet) this.target).source).get()).handle).get())
                    .flush();
                return;
            case 8:
                ExpandableDialogView dialog1 = (ExpandableDialogView) this.target;
                int flags = dialog1.getSystemUiVisibility();
                // The mask 0xffffffef clears bit 0x10 of the view's system UI flags; the bit is
                // set again only when l() returns false, and k() runs in both cases.
                dialog1.setSystemUiVisibility(flags &= 0xffffffef);
                if (!dialog1.l()) {
                    flags = dialog1.getSystemUiVisibility();
                    dialog1.setSystemUiVisibility(flags |= 0x10);
                }
                dialog1.k();
                return;
            case 9:
                ((DialogHost) this.target).refresh();
                return;
            case 10:
                Object obj = this.target;
                ObservableValue observable = (ObservableValue) obj;
                Snapshot snapshot = observable.value;
                // getClass acts as a null check: a null value throws NullPointerException before
                // any listener is called.
                snapshot.getClass();
                // Only in state 0 is the observable marked dirty and each listener handed the
                // snapshot directly; notifyListeners runs in every state after the value is read
                // and checked again.
                if (observable.state == 0) {
                    observable.dirty = true;
                    for (Listener listener : (Set<Listener>) observable.listeners) {
                        listener.onValue(snapshot);
                    }
                }
                snapshot = observable.value;
                snapshot.getClass();
                observable.notifyListeners();
                return;
            case 11:
                ((Flusher) this.target).flush();
                return;
            case 12:
                ColdStartState coldStartState = (ColdStartState) this.target;
                // Each of modes 12 to 16 sets one stage flag to whether the primary end time is
                // recorded when the task runs; for example mode 14 sets onResumeDone.
                done = coldStartState.primaryTimes.endTime != null;
                coldStartState.onCreateDone = done;
                return;
            case 13:
                ColdStartState coldStartState1 = (ColdStartState) this.target;
                done = coldStartState1.primaryTimes.endTime != null;
                coldStartState1.onStartDone = done;
                return;
            case 14:
                ColdStartState coldStartState2 = (ColdStartState) this.target;
                done = coldStartState2.primaryTimes.endTime != null;
                coldStartState2.onResumeDone = done;
                return;
            case 15:
                ColdStartState coldStartState3 = (ColdStartState) this.target;
                done = coldStartState3.primaryTimes.endTime != null;
                coldStartState3.onDrawDone = done;
                return;
            case 16:
                ColdStartState coldStartState4 = (ColdStartState) this.target;
                done = coldStartState4.primaryTimes.endTime != null;
                coldStartState4.onPreDrawDone = done;
                return;
            case 17:
                ((ColdStartState) this.target).recordStage(0);
                return;
            case 18:
                ThreadUtil.assertMainThread();
                ActivityLifecycleTracker lifecycleTracker0 = (ActivityLifecycleTracker) this.target;
                // Modes 18, 19 and the default keep only the first timestamp: when one is already
                // present the task returns early, so later events do not overwrite it.
                if (lifecycleTracker0.state.firstPreDrawTime != null) {
                    return;
                }
                lifecycleTracker0.state.firstPreDrawTime = TraceStatsFactory.create();
                return;
            case 19:
                ThreadUtil.assertMainThread();
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) this.target;
                if (tracker.state.firstResumeTime != null) {
                    return;
                }
                tracker.state.firstResumeTime = TraceStatsFactory.create();
                long timestamp = tracker.state.firstResumeTime.timestamp;
                // Trace.setCounter needs API level 29; the counter is set to the recorded
                // timestamp minus the process start time and then back to 0.
                if (Build.VERSION.SDK_INT >= 29) {
                    Trace.setCounter("Primes-ttfdd-end-and-length-ms", timestamp - android.os.Process.getStartElapsedRealtime());
                    Trace.setCounter("Primes-ttfdd-end-and-length-ms", 0);
                }
                // After the first resume is recorded the tracker stops receiving activity
                // callbacks, so this branch does its work once per registration.
                tracker.application.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.target);
                return;
            default:
                ThreadUtil.assertMainThread();
                ActivityLifecycleTracker lifecycleTracker1 = (ActivityLifecycleTracker) this.target;
                if (lifecycleTracker1.state.firstCreateTime != null) {
                    return;
                }
                lifecycleTracker1.state.firstCreateTime = TraceStatsFactory.create();
                return;
        }
    }
}
