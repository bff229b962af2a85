package unnamed;

/** Sets up the Phenotype context of GNP; GnpPhenotypeContextInitModule binds ExecutorFactory to it. */
public interface PhenotypeContextInit extends ExperimentsHelper {}
