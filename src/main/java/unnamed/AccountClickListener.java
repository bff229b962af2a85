/*
 * Handles a click on an account view by recording it through the action handler, then running an
 * account-tap task between the theme's before and after actions, in that order on the clicking
 * thread.
 */
package unnamed;

import android.view.View;

public final class AccountClickListener implements View.OnClickListener {
    public final AccountModel accountStore;
    public final CardActions actionHandler;
    public final CardTheme visibilityHandler;
    public final Object accountTag;
    public final boolean expanded;

    public AccountClickListener(AccountModel accountStore, CardActions actionHandler, CardTheme visibilityHandler, Object accountTag, boolean expanded) {
        this.accountStore = accountStore;
        this.actionHandler = actionHandler;
        this.visibilityHandler = visibilityHandler;
        this.accountTag = accountTag;
        this.expanded = expanded;
    }

    @Override
    public final void onClick(View v) {
        // A fresh builder is made for each click and passed to record together with the clicked
        // view.
        NvlGraftFormatBuilder builder = new NvlGraftFormatBuilder(5);
        actionHandler.record(builder, v);

        AccountModel accountStore = this.accountStore;
        boolean expanded = this.expanded;
        Object accountTag = this.accountTag;
        // The tap runnable captures the current field values and the clicked view; the 3 is passed
        // to AccountTapRunnable as given.
        Runnable runnable = new AccountTapRunnable(accountStore, accountTag, v, expanded, 3);
        CardTheme visibilityHandler = this.visibilityHandler;
        // The before action runs first and the after action last, wrapping the tap; if the tap
        // throws, the after action does not run.
        visibilityHandler.getBeforeAction().run();
        runnable.run();
        visibilityHandler.getAfterAction().run();
    }
}
