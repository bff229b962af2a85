package unnamed;

/** The bound GnpRegistrationStatusUpdater. */
public final class GnpRegistrationStatusUpdaterImpl implements GnpRegistrationStatusUpdater {}
