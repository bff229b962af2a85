package unnamed;

/** Logs GNP's events to Clearcut; GnpClearcutModule binds ImageDecoder to it. */
public interface GnpClearcutLogger {}
