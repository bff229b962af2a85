package unnamed;

/** The GNP job that renews registrations periodically (key GNP_PERIODIC_REGISTRATION in the job map). */
public interface GnpPeriodicRegistrationJob extends AuthRequest {}
