package unnamed;

/** Client of the Chime API; bound by GnpGrowthKitApisClientsModule. */
public interface GnpChimeApiClient {}
