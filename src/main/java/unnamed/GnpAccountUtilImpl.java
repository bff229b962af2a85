package unnamed;

/** The bound GnpAccountUtil. */
public final class GnpAccountUtilImpl implements GnpAccountUtil {}
