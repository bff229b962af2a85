/*
 * Each task type carries a fixed integer, 0 through 11 in declaration order, returned by
 * getNumber. toString also prints that integer instead of the constant name, so output shows 7
 * rather than SEND_LOGGED_DATA_TASK.
 */
package unnamed;

/** Represents the possible types of a meter task. */

public enum MeterTaskType implements EnumNumber {

  UNKNOWN_PRIMES_EVENT_TYPE(0),

  SHORT_POLL(1),

  NETWORK_RPC_TASK(2),

  ACCESSIBILITY(3),

  ACCESSIBILITY_HANDLER(4),

  CHECK_METERABLE(5),

  GET_HOUSEHOLD_TV_METERS(6),

  SEND_LOGGED_DATA_TASK(7),

  AWAIT_EXECUTION_CHECK_METERABLE_INTERACTIVE(8),

  GET_APP_CAPTURE_STATUS(9),

  GET_REWARD_INFO(10),

  CAPTURE_SERVICE(11),
  ;

  private final int number;

  private MeterTaskType(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }

  @Override
  public final String toString() {
    return Integer.toString(number);
  }

}
