package unnamed;

/** Registers the device's GNP targets with Chime; GnpRegistrationModule binds GnpChimeRegistratorImpl to it. */
public interface GnpChimeRegistrator {}
