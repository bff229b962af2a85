package unnamed;

/** Marks a finished call to the integrity service; this client records no metrics, so it holds nothing. */
final class ServiceCallMetrics {
}
