/*
 * A click action with two modes chosen by kind. Kind 0 treats target as an AccountMenuController
 * and logs the click with code 90575 plus event 37. Any other kind treats target as an
 * AccountMenuFragment and expands it.
 */
package unnamed;

import android.view.View;
import com.google.android.apps.userpanel.R;

public final class ViewClickHandler implements ViewAction {
    public final Object target;
    private final int kind;

    public ViewClickHandler(Object target, int i) {
        kind = i;
        this.target = target;
    }

    @Override
    public final void perform(View view) {
        // The cast of target must match the kind, a fragment for non-zero and a controller for 0,
        // or it fails with ClassCastException.
        if (kind != 0) {
            String tag = AccountMenuConstants.TAG;
            AccountMenuBodyView accountView = (AccountMenuBodyView) view.findViewById(R.id.account_menu_body);
            // When the clicked view contains no menu body, the check is skipped and expand still
            // runs.
            if (accountView != null) {
                ThreadUtil.ensureMainThread();
                // Fails when no switcher action is present, so expansion here requires that one is
                // configured.
                Preconditions3.checkCondition(accountView.accountSwitcherAction.isPresent(), "View can be expanded only if account switching is enabled");
            }
            ((AccountMenuFragment) target).expand(null);
            return;
        }
        AccountMenuController owner = (AccountMenuController) target;
        AccountMenuContext context = owner.menuContext;
        CardConfiguration cardConfiguration = context.features.cardConfiguration;
        context.interactionLogger.logClick(view, 90575);
        owner.logEvent(37);
        Optional menuCallbacks = owner.menuContext.features.menuCallbacks;
    }
}
