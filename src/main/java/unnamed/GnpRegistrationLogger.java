package unnamed;

/** Logs the outcome of GNP registrations; GnpRegistrationModule binds GnpRegistrationLoggerImpl to it. */
public interface GnpRegistrationLogger {}
