/*
 * A constant holder that exposes two AppCaptureStatus values under another class name; it cannot
 * be instantiated.
 */
package unnamed;

/** The capture states under the name MainApiInProcessClient uses; the values are AppCaptureStatus. */
public final class CaptureState {
  public static final AppCaptureStatus ENABLED = AppCaptureStatus.ENABLED;
  public static final AppCaptureStatus ENABLED_BY_PANEL = AppCaptureStatus.ENABLED_BY_PANEL;

  private CaptureState() {}
}
