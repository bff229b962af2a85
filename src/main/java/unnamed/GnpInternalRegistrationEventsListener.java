package unnamed;

/** Hears GNP's internal registration events; an optional binding (GnpOptionalBindingsModule), absent unless a client module binds one. */
public interface GnpInternalRegistrationEventsListener {}
