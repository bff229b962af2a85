package unnamed;

/** The bound GnpChimeRegistrationFacade. */
public final class GnpChimeRegistrationFacadeImpl implements GnpChimeRegistrationFacade {}
