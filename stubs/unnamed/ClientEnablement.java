// Stand-in for Primes' client switch for a federated-learning example extractor.
package unnamed;

public final class ClientEnablement {
}
