package unnamed;

/** Gives the per-account storage; bound by GnpStorageModule. */
public interface AccountStorageProvider {}
