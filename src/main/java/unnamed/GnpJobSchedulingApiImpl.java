package unnamed;

/** The bound GnpJobSchedulingApi. */
public final class GnpJobSchedulingApiImpl implements GnpJobSchedulingApi {}
