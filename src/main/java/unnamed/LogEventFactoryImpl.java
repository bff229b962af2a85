package unnamed;

/** The bound GnpLogEventFactory. */
public final class LogEventFactoryImpl implements GnpLogEventFactory {}
