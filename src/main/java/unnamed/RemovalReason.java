/*
 * Three fixed reasons. Their declared order sets each constant's ordinal.
 */
package unnamed;

/** Why a notification thread was removed (NotificationRegistrar). */
public enum RemovalReason {
  ACCOUNT_DATA_CLEANED,
  DISMISSED_REMOTE,
  EXPIRED
}
