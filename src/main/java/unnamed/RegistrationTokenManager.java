package unnamed;

/** Holds the push registration token; bound by FirebaseManagerModule. */
public interface RegistrationTokenManager {}
