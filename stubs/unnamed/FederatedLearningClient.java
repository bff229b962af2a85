// Stand-in for the federated-learning client Primes hands its examples to.
package unnamed;

public final class FederatedLearningClient {
}
