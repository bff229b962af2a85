package unnamed;

/** The GNP job that registers the device's targets (key GNP_REGISTRATION in the job map). */
public interface GnpRegistrationJob extends AuthRequest {}
