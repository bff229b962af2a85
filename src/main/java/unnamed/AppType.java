/*
 * Each constant carries the fixed number given in its declaration.
 */
package unnamed;

/** Which of the metering apps this build is. */
public enum AppType {
  ONLINE_INSIGHTS(1);

  /** The wire number sent in the device header. */
  public final int number;

  AppType(int number) {
    this.number = number;
  }
}
