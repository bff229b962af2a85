/*
 * A plain holder; settings stays null until a caller assigns it.
 */
package unnamed;

/** A flag fetch's reply: the settings, when present. */
public class FlagResponse {
  public FlagSettings2 settings;
}
