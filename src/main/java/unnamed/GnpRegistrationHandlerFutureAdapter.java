package unnamed;

/** The GnpRegistrationHandler with future-returning calls, for Java callers. */
public interface GnpRegistrationHandlerFutureAdapter {}
