/*
 * Mutable settings. senderId stays null and both feature flags stay false until they are assigned.
 */
package unnamed;

/** The notification library's client configuration: the push sender id and which optional features are on. */
public final class ConfigHolder {
  public String senderId;
  public boolean growthKitEnabled;
  public boolean inappPushEnabled;
}
