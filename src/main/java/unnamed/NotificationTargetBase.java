/*
 * Default getAccount throws UnsupportedOperationException naming the kind: ACCOUNT for 1, DEVICE
 * otherwise.
 */
package unnamed;

abstract class NotificationTargetBase extends NotificationTarget {
    @Override
    public AccountRow getAccount() {
        int type = getType();
        String typeName = type != 1 ? "DEVICE" : "ACCOUNT";
        throw new UnsupportedOperationException(typeName);
    }
}
