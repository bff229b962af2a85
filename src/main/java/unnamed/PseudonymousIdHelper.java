package unnamed;

/** Gives the pseudonymous id registrations may carry; an optional binding (GnpOptionalBindingsModule), absent unless a client module binds one. */
public interface PseudonymousIdHelper {}
