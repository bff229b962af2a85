package unnamed;

/** Refreshes the app's notifications when GNP asks; an optional binding (GnpOptionalBindingsModule), absent unless a client module binds one. */
public interface NotificationsRefresher {}
