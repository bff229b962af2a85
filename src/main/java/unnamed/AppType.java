package unnamed;

/** Which of the metering apps this build is. */
public enum AppType {
  ONLINE_INSIGHTS
}
