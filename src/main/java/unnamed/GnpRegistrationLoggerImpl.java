package unnamed;

/** The bound GnpRegistrationLogger. */
public final class GnpRegistrationLoggerImpl implements GnpRegistrationLogger {}
