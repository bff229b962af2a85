package unnamed;

/** The bound FlutterGnpRegistrationApi. */
public final class FlutterGnpRegistrationApiImpl implements FlutterGnpRegistrationApi {}
