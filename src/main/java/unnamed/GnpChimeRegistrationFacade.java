package unnamed;

/** Registers with Chime for push; bound by RegistrationPushModule. */
public interface GnpChimeRegistrationFacade {}
