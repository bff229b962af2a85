package unnamed;

/** The bound RequestUtil. */
public final class RequestUtilImpl implements RequestUtil {}
