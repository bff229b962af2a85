/*
 * Checks whether an int is a known number in one of several enum-like sets, with the set chosen by
 * the kind each constant is built with. test switches on kind. Some kinds map the value through an
 * inline switch to an enum constant and pass when one is found. Others pass the value to EnumUtils
 * or ProtoFieldUtil helpers and pass on a nonzero result, and two call forNumber and pass on
 * non-null. Several kinds share one helper, and any kind without its own case falls to the last
 * branch.
 */
package unnamed;

public final class NotificationFilter implements IntPredicate {
    // Named by message infos; their number sets are not kept (see InfoVerifier).
    public static final IntPredicate appBlockStateFilter = InfoVerifier.ANY;
    /**
     * filter14 and filter10 check AppBlockState and DropReason numbers, but these two fields hold
     * InfoVerifier.ANY rather than a NotificationFilter.
     */
    public static final IntPredicate dropReasonFilter = InfoVerifier.ANY;
  /**
   * Fixed at construction. The constants use 0 to 20, and it selects the branch in test.
   */
  private final int kind;

  public static final IntPredicate filter18 = new NotificationFilter(18);
  public static final IntPredicate filter15 = new NotificationFilter(15);
  public static final IntPredicate filter12 = new NotificationFilter(12);
  public static final IntPredicate filter9 = new NotificationFilter(9);
  public static final IntPredicate filter17 = new NotificationFilter(17);
  public static final IntPredicate filter14 = new NotificationFilter(14);
  public static final IntPredicate filter11 = new NotificationFilter(11);
  public static final IntPredicate filter8 = new NotificationFilter(8);
  public static final IntPredicate filter5 = new NotificationFilter(5);
  public static final IntPredicate filter2 = new NotificationFilter(2);
  public static final IntPredicate filter19 = new NotificationFilter(19);
  public static final IntPredicate filter16 = new NotificationFilter(16);
  public static final IntPredicate filter13 = new NotificationFilter(13);
  public static final IntPredicate filter10 = new NotificationFilter(10);
  public static final IntPredicate filter7 = new NotificationFilter(7);
  public static final IntPredicate filter4 = new NotificationFilter(4);
  public static final IntPredicate filter1 = new NotificationFilter(1);
  public static final IntPredicate filter20 = new NotificationFilter(20);
  public static final IntPredicate filter6 = new NotificationFilter(6);
  public static final IntPredicate filter3 = new NotificationFilter(3);
  public static final IntPredicate filter0 = new NotificationFilter(0);

  /**
   * Private, so only the 21 constants above exist as instances.
   */
  private NotificationFilter(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean test(int value) {
    boolean valid = false;
    // Set only by the inline switches of kinds 2, 3, 9, 10 and 14, and stays null when the value
    // has no matching case.
    Enum match = null;
    switch (kind) {
      case 0:
        // The helper returns an int, and any nonzero result counts as a known value.
        valid = EnumUtils.filter0Value(value) != 0;
        break;
      case 1:
        valid = EnumUtils.filter1Value(value) != 0;
        break;
      case 2:
        // For kind 2, value 1 maps to ALLOWED and passes, while 3 matches no case and fails.
        switch (value) {
          case 0:
            match = ChannelGroupState.CHANNEL_GROUP_STATE_UNKNOWN;
            break;
          case 1:
            match = ChannelGroupState.ALLOWED;
            break;
          case 2:
            match = ChannelGroupState.BANNED;
            break;
        }
        valid = match != null;
        break;
      case 3:
        switch (value) {
          case 0:
            match = NotificationImportance.IMPORTANCE_UNSPECIFIED;
            break;
          case 1:
            match = NotificationImportance.IMPORTANCE_NONE;
            break;
          case 2:
            match = NotificationImportance.IMPORTANCE_DEFAULT;
            break;
          case 3:
            match = NotificationImportance.IMPORTANCE_HIGH;
            break;
          case 4:
            match = NotificationImportance.IMPORTANCE_LOW;
            break;
          case 5:
            match = NotificationImportance.IMPORTANCE_MAX;
            break;
          case 6:
            match = NotificationImportance.IMPORTANCE_MIN;
            break;
        }
        // For kind 3, values 0 to 6 pass and 7 or -1 fail.
        valid = match != null;
        break;
      case 4:
        valid = EnumUtils.filter4Value(value) != 0;
        break;
      case 5:
        valid = ProtoFieldUtil.mapFieldNumber(value) != 0;
        break;
      case 6:
        valid = EnumUtils.filter6Value(value) != 0;
        break;
      case 7:
        // Kinds 4, 7, 15 and 19 all use filter4Value, so they accept the same numbers. Likewise 8,
        // 16 and 17 share filter8Value.
        valid = EnumUtils.filter4Value(value) != 0;
        break;
      case 8:
        valid = EnumUtils.filter8Value(value) != 0;
        break;
      case 9:
        switch (value) {
          case 0:
            match = DeliveryEvent.UNKNOWN;
            break;
          case 1:
            match = DeliveryEvent.DELIVERED_FCM_PUSH;
            break;
          case 2:
            match = DeliveryEvent.SCHEDULED_RECEIVER;
            break;
          case 3:
            match = DeliveryEvent.FETCHED_LATEST_THREADS;
            break;
          case 4:
            match = DeliveryEvent.FETCHED_UPDATED_THREADS;
            break;
          case 5:
            match = DeliveryEvent.LOCAL_NOTIFICATION_CREATED;
            break;
          case 6:
            match = DeliveryEvent.LOCAL_NOTIFICATION_UPDATED;
            break;
        }
        valid = match != null;
        break;
      case 10:
        switch (value) {
          case 0:
            match = DropReason.DROP_REASON_UNKNOWN;
            break;
          case 1:
            match = DropReason.INVALID_PAYLOAD;
            break;
          case 2:
            match = DropReason.SILENT_NOTIFICATION;
            break;
          case 3:
            match = DropReason.USER_SUPPRESSED;
            break;
          case 4:
            match = DropReason.INVALID_TARGET_STATE;
            break;
          case 5:
            match = DropReason.WORK_PROFILE;
            break;
          case 6:
            match = DropReason.HANDLED_BY_APP;
            break;
          case 7:
            match = DropReason.UNICORN_OR_GRIFFIN_ACCOUNT;
            break;
          case 8:
            match = DropReason.CLIENT_COUNTERFACTUAL;
            break;
          case 9:
            match = DropReason.OUT_OF_ORDER_UPDATE;
            break;
          // Values outside 0 to 9 get a second switch. For example, 10001 maps to
          // SEARCH_OUTSIDE_CONTEXT_FENCE and passes, while 10 or 10003 leave match null and fail.
          default:
            switch (value) {
              case 10000:
                match = DropReason.SEARCH_DISCOVER_DISABLED;
                break;
              case 10001:
                match = DropReason.SEARCH_OUTSIDE_CONTEXT_FENCE;
                break;
              case 10002:
                match = DropReason.SEARCH_ACCOUNT_MISSING_OR_MISMATCH;
                break;
            }
        }
        valid = match != null;
        break;
      case 11:
        // Passes when forNumber finds a constant for the number.
        valid = NotificationState.forNumber(value) != null;
        break;
      case 12:
        valid = EnumUtils.filter12Value(value) != 0;
        break;
      case 13:
        valid = NotificationReason.forNumber(value) != null;
        break;
      case 14:
        switch (value) {
          case 0:
            match = AppBlockState.APP_BLOCK_STATE_UNKNOWN;
            break;
          case 1:
            match = AppBlockState.ALLOWED;
            break;
          case 2:
            match = AppBlockState.BANNED;
            break;
        }
        valid = match != null;
        break;
      case 15:
        valid = EnumUtils.filter4Value(value) != 0;
        break;
      case 16:
        valid = EnumUtils.filter8Value(value) != 0;
        break;
      case 17:
        valid = EnumUtils.filter8Value(value) != 0;
        break;
      case 18:
        valid = EnumUtils.filter18Value(value) != 0;
        break;
      case 19:
        valid = EnumUtils.filter4Value(value) != 0;
        break;
      // Taken by kind 20 and by any kind not listed, and it uses the same check as kind 12.
      default:
        valid = EnumUtils.filter12Value(value) != 0;
        break;
    }
    return valid;
  }
}
