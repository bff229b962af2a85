// Stand-in for Primes' federated-learning extractor module (binds nothing here).
package com.google.android.libraries.performance.primes.federatedlearning;

@dagger.Module
public abstract class FederatedLearningExtractorDaggerModule {
}
