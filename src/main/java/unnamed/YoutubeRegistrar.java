package unnamed;

/** The bound GnpRegistrationHandler. */
public final class YoutubeRegistrar implements GnpRegistrationHandler {}
