package unnamed;

/** The bound GnpClearcutLogger (the module's parameter calls it gnpClearcutLoggerImpl). */
public final class ImageDecoder implements GnpClearcutLogger {}
