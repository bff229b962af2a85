/*
 * On invoke, mode 0 hands an AccountViewTask in mode 0 for the same target to Dispatcher.post; any
 * other mode calls refresh on the target directly.
 */
package unnamed;

public final class DeferredActionRunnable implements Invokable {
    public final Object target;
    private final int matchMode;

    public DeferredActionRunnable(Object target, int matchMode) {
        this.matchMode = matchMode;
        this.target = target;
    }

    @Override
    public final void onInvoke() {
        if (matchMode != 0) {
            ((Refreshable) target).refresh();
            return;
        }

        Object target = this.target;
        Dispatcher.post(new AccountViewTask(target, 0));
    }
}
