package unnamed;

/** The time limit that thread processing runs under (GNP); passed along through ThreadProcessingContext. */
public final class Timeout {
}
