package unnamed;

/** Updates the stored registration status of GNP accounts; GnpRegistrationModule binds GnpRegistrationStatusUpdaterImpl to it. */
public interface GnpRegistrationStatusUpdater {}
