package unnamed;

/** Registration with GNP for the Flutter side; FlutterGnpRegistrationApiModule binds FlutterGnpRegistrationApiImpl to it. */
public interface FlutterGnpRegistrationApi {}
