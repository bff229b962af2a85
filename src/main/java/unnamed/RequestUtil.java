package unnamed;

/** Request helpers of GNP; bound by RequestUtilModule. */
public interface RequestUtil {}
