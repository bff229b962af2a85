/*
 * A manage-account callback bound to one controller; each call reads menuCallbacks from the
 * controller's menu context features.
 */
package unnamed;

public final class ManageAccountListener implements ManageAccountCallback {
    public final AccountMenuController owner;

    public ManageAccountListener(AccountMenuController owner) {
        this.owner = owner;
    }

    @Override
    public final void onManageAccount() {
        AccountMenuController owner = this.owner;
        AccountMenuContext context = owner.menuContext;
        Optional menuCallbacks = context.features.menuCallbacks;
    }
}
