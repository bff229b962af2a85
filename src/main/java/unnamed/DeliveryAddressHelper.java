package unnamed;

/** Builds the delivery address sent on registration; bound by GnpDeliveryAddressModule. */
public interface DeliveryAddressHelper {}
