/*
 * Numbers the device eligibility states 0 through 5. getNumber returns the stored value and
 * toString prints it as a decimal string, so a logged constant shows its number, not its name.
 */
package unnamed;

public enum CtvEligibility implements NumberedEnum {
  CTV_DEVICE_ELIGIBIITY_UNKNOWN(0),
  CTV_DEVICE_ELIGIBIITY_ELIGIBLE(1),
  CTV_DEVICE_ELIGIBIITY_NO_YOUTUBE(2),
  CTV_DEVICE_ELIGIBIITY_OLD_YOUTUBE_VERSION(3),
  CTV_DEVICE_ELIGIBILITY_EXPIRED_OISI(4),
  CTV_DEVICE_ELIGIBIITY_PREVIOUSLY_REGISTERED(5);

  public final int number;

  private CtvEligibility(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return this.number;
  }

  @Override
  public final String toString() {
    return Integer.toString(this.number);
  }

}
