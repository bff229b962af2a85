package unnamed;

/** Makes the log events GNP sends to Clearcut; GnpClearcutModule binds LogEventFactoryImpl to it. */
public interface GnpLogEventFactory {}
