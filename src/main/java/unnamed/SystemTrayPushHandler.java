package unnamed;

/** Lets the app handle a push meant for the system tray itself; an optional binding (GnpOptionalBindingsModule), absent unless a client module binds one. */
public interface SystemTrayPushHandler {}
