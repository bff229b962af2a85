package unnamed;

/** The bound DeliveryAddressHelper. */
public final class DeliveryAddressHelperImpl implements DeliveryAddressHelper {}
