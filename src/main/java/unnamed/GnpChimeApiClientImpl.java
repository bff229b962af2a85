package unnamed;

/** The bound GnpChimeApiClient. */
public final class GnpChimeApiClientImpl implements GnpChimeApiClient {}
