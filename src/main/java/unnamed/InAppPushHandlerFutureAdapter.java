package unnamed;

/** Handles pushes meant for in-app display, with future-returning calls; an optional binding (GnpOptionalBindingsModule), absent unless a client module binds one. */
public interface InAppPushHandlerFutureAdapter {}
