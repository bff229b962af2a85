/*
 * Holds one shared static logger for system-tray code.
 */
package unnamed;

/** The logger of the notification system tray. */
public final class SystemTrayLogs {
  public static final FluentLogger logger = FluentLogger.forClassName("SystemTrayLogs");

  private SystemTrayLogs() {}
}
