package unnamed;

/** Account helpers of GNP; bound by GnpAccountUtilModule. */
public interface GnpAccountUtil {}
