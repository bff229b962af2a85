package unnamed;

/** The bound GnpChimeRegistrator. */
public final class GnpChimeRegistratorImpl implements GnpChimeRegistrator {}
