package unnamed;

/** The bound RegistrationTokenManager. */
public final class RegistrationTokenManagerImpl implements RegistrationTokenManager {}
