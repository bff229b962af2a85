package unnamed;

/** Reads the accounts on the device; bound by DeviceAccountsModule. */
public interface DeviceAccountsUtil {}
