package unnamed;

/** Runs the registration of GNP targets; GnpRegistrationModule binds YoutubeRegistrar to it. */
public interface GnpRegistrationHandler {}
