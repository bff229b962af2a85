/*
 * Plain holder: fields are set directly, and each getter returns its field unchanged, defaulting
 * to Java's null and zero.
 */
package unnamed;

/** What the measurement store keeps about an app. */
public class AppMetadata {
  public String appVersion;
  public long appVersionInt;
  public long dynamiteVersion;

  public String getAppVersion() {
    return this.appVersion;
  }

  public long getAppVersionInt() {
    return this.appVersionInt;
  }

  public long getDynamiteVersion() {
    return this.dynamiteVersion;
  }
}
