package unnamed;

/** The bound GnpCompressionManager. */
public final class GnpCompressionManagerImpl implements GnpCompressionManager {}
