package unnamed;

/** The bound DeviceAccountsUtil. */
public final class DeviceAccountsUtilImpl implements DeviceAccountsUtil {}
