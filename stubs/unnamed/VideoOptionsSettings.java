// Stand-in for the ads SDK's video options: the three flags a VideoOptionsParcel copies.
package unnamed;

public final class VideoOptionsSettings {
  public final boolean startMuted;
  public final boolean customControlsRequested;
  public final boolean clickToExpandRequested;

  public VideoOptionsSettings(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
    this.startMuted = startMuted;
    this.customControlsRequested = customControlsRequested;
    this.clickToExpandRequested = clickToExpandRequested;
  }
}
