package unnamed;

/** Keeps GNP registration data in shared preferences (the fetch-only and the FCM files). */
public interface GnpRegistrationPreferencesHelper {}
