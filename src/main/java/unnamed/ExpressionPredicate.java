/*
 * A filter whose test depends on mode: 0 accepts an account with any alert that is critical and
 * not dismissed, 1 accepts anything other than the holder source's current value, compared by
 * identity, and any other mode accepts a parameter the AccountModel can look up. The target must
 * be a Holder for mode 1 and an AccountModel otherwise.
 */
package unnamed;

public final class ExpressionPredicate implements Filter {
    private final int matchMode;
    public final Object target;

    public ExpressionPredicate(Object target, int matchMode) {
        this.matchMode = matchMode;
        this.target = target;
    }

    @Override
    public final boolean test(Object param) {
        int matchMode = this.matchMode;
        if (matchMode != 0) {
            if (matchMode != 1) {
                return ((AccountModel) target).lookup(param) != null;
            }

            Object item = ((StateSource) ((Holder) target).value).source.get();
            return param != item;
        }

        return Filters.any(((AccountModel) target).getCriticalAlerts(param), new EmptinessPredicate(0));
    }
}
