package unnamed;

/** The bound AccountStorageProvider. */
public final class AccountStorageProviderImpl implements AccountStorageProvider {}
